// Stand-in for the cn.waps ad and points SDK, which no registry serves: only what the app calls.
package cn.waps;

/**
 * Receives the points service's replies.
 */
public interface UpdatePointsNotifier {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
