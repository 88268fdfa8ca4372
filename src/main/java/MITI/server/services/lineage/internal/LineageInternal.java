/*
 * Extends the lineage service with abstract operations that resolve objects, trace data into a
 * LineageTree, find a path between two objects, build a lineage index, release cached trees,
 * subset a tree and build a stitching graph. Most operations take a SessionHandle and declare
 * authentication, authorization and service exceptions. releaseCachedTrees and subsetTree take no
 * session and declare no exceptions.
 */
package MITI.server.services.lineage.internal;

import MITI.server.services.common.AuthenticationException;
import MITI.server.services.common.AuthorizationException;
import MITI.server.services.common.ServiceException;
import MITI.server.services.common.SessionHandle;
import MITI.server.services.common.mir.ObjectIdentifier;
import MITI.server.services.lineage.Lineage;
import MITI.server.services.lineage.LineageTree;
import MITI.server.services.lineage.TraceParameters;
import MITI.server.services.lineage.subset.TraceSubsetParameters;

import java.util.Collection;
import java.util.Map;

public abstract class LineageInternal extends Lineage {
	
	public abstract ObjectIdentifier resolveObject(SessionHandle sessionHandle, ObjectIdentifier objId, ObjectIdentifier contextId) 
			throws AuthenticationException,AuthorizationException,ServiceException;
	
	/**
	 * Unlike resolveObject, which yields a single identifier, this returns a collection of
	 * identifiers for the same inputs.
	 */
	public abstract Collection<ObjectIdentifier> resolveSemanticObject(SessionHandle sessionHandle, ObjectIdentifier objId, ObjectIdentifier contextId) 
			throws AuthenticationException,AuthorizationException,ServiceException;
	
	/**
	 * Traces from objId within contextId, taking boundaryObjIds and traceParams into account.
	 */
	public abstract LineageTree traceData(SessionHandle sessionHandle, ObjectIdentifier objId, 
			ObjectIdentifier[] boundaryObjIds, ObjectIdentifier contextId, TraceParameters traceParams) 
			throws AuthenticationException,AuthorizationException,ServiceException;
	
	/**
	 * Returns the lineage between the two given objects as a tree.
	 */
	public abstract LineageTree getLineagePath(SessionHandle sessionHandle, ObjectIdentifier objId1, ObjectIdentifier objId2)
			throws AuthenticationException,AuthorizationException,ServiceException;
	
	public abstract void buildLineageIndex(SessionHandle sessionHandle, ObjectIdentifier[] ids) 
			throws AuthenticationException,AuthorizationException,ServiceException;
	
	/**
	 * Overload that takes identifiers mapped to a Byte value instead of a plain array.
	 */
	public abstract void buildLineageIndex(SessionHandle sessionHandle, Map<ObjectIdentifier, Byte> indexMap) 
			throws AuthenticationException,AuthorizationException,ServiceException;
	
	/**
	 * Keyed by a version identifier, with no session involved.
	 */
	public abstract void releaseCachedTrees(ObjectIdentifier versionId);	
	
	/**
	 * Works on an existing tree and its subset parameters only.
	 */
	public abstract LineageTree subsetTree(LineageTree tree, TraceSubsetParameters subsetParams);
	
	public abstract LineageTree buildStitchingGraph(SessionHandle sessionHandle, ObjectIdentifier traceParams) 
			throws AuthenticationException,AuthorizationException,ServiceException;

}
