// Stand-in for the cn.waps ad and points SDK, which no registry serves: only what the app calls.
// The offer walls, the feedback screen and downloads are not rebuilt: each shows a Toast naming
// what was asked, and none of them credits points.
package cn.waps;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AppConnect {

	private static AppConnect instance;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/** What the ad server offers; whoever plays the server puts ads in with addAd. */
	private final List<AdInfo> serverAds = new ArrayList<AdInfo>();
	/** The ad info fetched by the last initAdInfo. */
	private List<AdInfo> adInfoList = new ArrayList<AdInfo>();
	/** The user's balance, kept as the points service keeps it. */
	private final SharedPreferences balance;

	private AppConnect(Context context) {
		this.context = context;
		balance = context.getSharedPreferences("cn_waps_points", Context.MODE_PRIVATE);
	}

	/**
	 * One shared instance for the application.
	 */
	public static synchronized AppConnect getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new AppConnect(app);
		}
		return instance;
	}

	/**
	 * Stand-in call for whoever plays the ad server: offers one more ad.
	 */
	public synchronized void addAd(String adId, String adName, String... imageUrls) {
		serverAds.add(new AdInfo(adId, adName, imageUrls));
	}

	/**
	 * Fetches the ads that the server offers now.
	 */
	public synchronized void initAdInfo() {
		adInfoList = new ArrayList<AdInfo>(serverAds);
	}

	/**
	 * The ads fetched by initAdInfo; empty, never null, before that.
	 */
	public synchronized List<AdInfo> getAdInfoList() {
		return new ArrayList<AdInfo>(adInfoList);
	}

	/**
	 * Nothing is held open between calls, and the balance stays with the service.
	 */
	public void close() {
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		reply(notifier, balance.getInt("points", 0));
	}

	public void awardPoints(int points, UpdatePointsNotifier notifier) {
		int total = balance.getInt("points", 0) + points;
		balance.edit().putInt("points", total).commit();
		reply(notifier, total);
	}

	/**
	 * The total reaches the notifier later, as a network reply would.
	 */
	private void reply(final UpdatePointsNotifier notifier, final int total) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				notifier.getUpdatePoints("学习点", total);
			}
		});
	}

	public void showOffers(Context context) {
		show(context, "Offers wall");
	}

	public void showAppOffers(Context context) {
		show(context, "App offers wall");
	}

	public void showGameOffers(Context context) {
		show(context, "Game offers wall");
	}

	public void showFeedback() {
		show(context, "Feedback");
	}

	public void downloadAd(Context context, String adId) {
		show(context, "Download ad " + adId);
	}

	private void show(Context context, String what) {
		Toast.makeText(context, what, Toast.LENGTH_SHORT).show();
	}
}
