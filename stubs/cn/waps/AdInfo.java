// Stand-in for the cn.waps ad and points SDK, which no registry serves: only what the app calls.
package cn.waps;

/**
 * One ad as the ad server describes it.
 */
public class AdInfo {

	private final String adId;
	private final String adName;
	private final String[] imageUrls;

	public AdInfo(String adId, String adName, String[] imageUrls) {
		this.adId = adId;
		this.adName = adName;
		this.imageUrls = imageUrls;
	}

	public String getAdId() {
		return adId;
	}

	public String getAdName() {
		return adName;
	}

	public String[] getImageUrls() {
		return imageUrls;
	}
}
