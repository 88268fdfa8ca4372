package MITI.server.services.lineage.subset;

import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * Options for subsetTree. All fields default to null, false or 0 until they are set.
 */
public class TraceSubsetParameters {

	private ObjectIdentifier[] p2pStartNodes = null;
	private ObjectIdentifier[] nodes2Summarize = null;
	private boolean businessTrace = false;
	
	private int nodeTypes2Keep = 0;
	
	private boolean showUnprofiledNodes = false;
	
	/**
	 * Getters and setters pass the arrays themselves, not copies.
	 */
	public ObjectIdentifier[] getP2pStartNodes() {
		return p2pStartNodes;
	}

	public void setP2pStartNodes(ObjectIdentifier[] p2pStartNodes) {
		this.p2pStartNodes = p2pStartNodes;
	}

	public ObjectIdentifier[] getNodes2Summarize() {
		return nodes2Summarize;
	}

	public void setNodes2Summarize(ObjectIdentifier[] nodes2Summarize) {
		this.nodes2Summarize = nodes2Summarize;
	}

	public boolean isBusinessTrace() {
		return businessTrace;
	}

	public void setBusinessTrace(boolean businessTrace) {
		this.businessTrace = businessTrace;
	}
	
	/**
	 * Returns a bit-encoded list of the node types that need to be kept unfiltered.
	 * In order for a node type to be unfiltered, each of its nodes must be either explicitly represented in the final tree or are
	 * linked from an unfiltered type.
	 * All nodes of unfiltered type that do not satisfy this condition must be pruned from the tree.
	 * @return bits indicating which node types must be kept (oring of any type of interest)
	 */
	public int getNodeTypes2Keep() {
		return nodeTypes2Keep;
	}

	/**
	 * Indicates that interested is in building a pruned tree where there are no nodes in this node type class that are not either
	 * (possibly indirectly) connected to the start nodes or a collapsed group.
	 */
	public void addNodeType2Keep(int nodeType) {
		// Node types are bit flags. Adding 1 and then 4 gives 5, and adding the same type twice
		// changes nothing.
		this.nodeTypes2Keep |= nodeType;
	}
	
	/**
	 * Replaces rather than merges earlier bits. An empty array clears them to 0, and a null array
	 * throws NullPointerException.
	 */
	public void setNodeTypes2Keep(int[] nodeTypes2Keep) {
		this.nodeTypes2Keep = 0;
		for (int nti : nodeTypes2Keep) 
			this.nodeTypes2Keep |= nti;
	}
	
	public void setShowUnprofiledNodes(boolean showUnprofiledNodes) {
		this.showUnprofiledNodes = showUnprofiledNodes;
	}
	
	public boolean showUnprofiledNodes() { return showUnprofiledNodes; }
}
