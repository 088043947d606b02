/*
 * Plain holder of two int fields, photo1 and photo2, with getters and setters and no checks. Both
 * fields stay 0 until set.
 */
package zkq.wuzi.main.vo;

/**
 * One selectable pair of piece images: photo1 for the first player, photo2 for the second.
 */
public class PhotoVo {
	private int photo1;
	private int photo2;

	public int getPhoto1() {
		return photo1;
	}

	public void setPhoto1(int photo1) {
		this.photo1 = photo1;
	}

	public int getPhoto2() {
		return photo2;
	}

	public void setPhoto2(int photo2) {
		this.photo2 = photo2;
	}
}
