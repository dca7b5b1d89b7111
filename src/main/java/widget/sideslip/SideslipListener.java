/*
 * Callbacks from a SideslipSwipeItem for the start and end of opening and closing, offset updates,
 * and release velocities.
 */
package widget.sideslip;

public interface SideslipListener {
	void onStartOpen(SideslipSwipeItem swipeLayout);

	void onOpen(SideslipSwipeItem swipeLayout);

	void onStartClose(SideslipSwipeItem swipeLayout);

	void onClose(SideslipSwipeItem swipeLayout);

	void onUpdate(SideslipSwipeItem swipeLayout, int leftOffset, int topOffset);

	void onHandRelease(SideslipSwipeItem swipeLayout, float xvel, float yvel);
}
