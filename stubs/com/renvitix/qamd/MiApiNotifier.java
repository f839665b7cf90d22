// Stand-in for the offer-wall SDK's points callback, which can't be had here: only the members the app calls.
package com.renvitix.qamd;

public interface MiApiNotifier {
	void getUpdatePoints(int points);

	void getUpdatePoints(int points, int earnedPoints);

	void getUpdatePointsFailed(String error);
}
