/*
 * Named preset matrices in Filter's 3 x 4 layout; getFilter wraps a constant's matrix in a new
 * Filter.
 */
package filter;

public enum FilterType {
    NORMAL(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0),
    GRAY(.3f, .59f, .11f, 0, .3f, .59f, .11f, 0, .3f, .59f, .11f, 0),
    SEPIA(.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0),
    /**
     * Each row computes -1 * channel + 255, so a red of 200 becomes 55.
     */
    INVERT(-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255),
    WARM(1.2f, 0, 0, 10, 0, 1.05f, 0, 0, 0, 0, .8f, 0),
    COOL(.8f, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 1.2f, 10),
    BRIGHT(1, 0, 0, 40, 0, 1, 0, 40, 0, 0, 1, 40),
    DARK(.7f, 0, 0, 0, 0, .7f, 0, 0, 0, 0, .7f, 0),
    CONTRAST(1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64),
    FADE(.7f, 0, 0, 60, 0, .7f, 0, 60, 0, 0, .7f, 60),
    RED(1, 0, 0, 70, 0, 1, 0, 0, 0, 0, 1, 0),
    GREEN(1, 0, 0, 0, 0, 1, 0, 70, 0, 0, 1, 0),
    BLUE(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 70),
    /**
     * Each row takes a different channel whole: red from blue, green from red and blue from green.
     */
    SWAP(0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0),
    VINTAGE(.6f, .3f, .1f, 30, .2f, .7f, .1f, 20, .2f, .2f, .5f, 10);

    private final float[] mMatrix;

    FilterType(float... matrix) {
        mMatrix = matrix;
    }

    public Filter getFilter() {
        // Every Filter made from one constant shares the same array, which Filter only reads.
        return new Filter(mMatrix);
    }
}
