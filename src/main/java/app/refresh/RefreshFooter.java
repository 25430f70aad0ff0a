/*
 * Extends the refresh header contract with a load-more completion callback that receives a
 * no-more-data flag.
 */
package app.refresh;

public interface RefreshFooter extends RefreshHeader{
    boolean onLoadMoreFinished(boolean noMoreData);
}
