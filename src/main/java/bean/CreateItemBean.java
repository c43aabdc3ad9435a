/*
 * Holds two public ints, imgRes and paintPhoto, which the constructor sets and callers may change
 * later.
 */
package bean;

public class CreateItemBean {
    public int imgRes;
    public int paintPhoto;

    public CreateItemBean(int imgRes, int paintPhoto) {
        this.imgRes = imgRes;
        this.paintPhoto = paintPhoto;
    }
}
