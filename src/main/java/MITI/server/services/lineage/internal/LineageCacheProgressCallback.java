/*
 * Receives progress as two counts: items not reachable and items reachable.
 */
package MITI.server.services.lineage.internal;

public interface LineageCacheProgressCallback {
	
	public void updateProgress(int notReachable, int reachable);

}
