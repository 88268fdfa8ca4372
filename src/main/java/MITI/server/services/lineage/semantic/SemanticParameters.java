package MITI.server.services.lineage.semantic;

import MITI.server.services.lineage.TraceParameters;
import MITI.server.services.lineage.TraceType;

/**
 * Options for a semantic lookup. Fields are set only in the constructor and have no setters.
 */
public class SemanticParameters {
	/**
	 * Each level includes the one before it, as the value comments describe.
	 */
	public static enum LookupType {
		NONE,
		DIRECT,		// direct inference and documentation
		REMOTE,		// DIRECT + indirect inference and definition
		BOTH		// REMOTE + similar semantic and anything with glossary
	}

	private LookupType semantic;	// type of semantic work
	private LookupType definition;	// type of definition work
	private boolean glossaryLookup;
	
	private boolean business;
	private boolean mostRelevant;
	private boolean descriptions;
	
	public SemanticParameters(LookupType semantic, LookupType definition, boolean glossaryLookup, boolean business, boolean mostRelevant, boolean descriptions) {
		super();
		this.semantic = semantic;
		this.definition = definition;
		this.glossaryLookup = glossaryLookup;
		this.business = business;
		this.mostRelevant = mostRelevant;		
		this.descriptions = descriptions;
	}
	
	/**
	 * Builds a new TraceParameters on each call. glossaryLookup, mostRelevant and descriptions do
	 * not affect it.
	 */
	public TraceParameters getTraceParameters() {
		// if only going after definitions (or semantics in some cases), and not after any similar semantics or descriptions, use only strict decriptions
		boolean onlyDefinition = this.definition == LookupType.NONE && (this.semantic == LookupType.NONE || this.semantic == LookupType.DIRECT); 
		TraceParameters traceParams = new TraceParameters(
				onlyDefinition ? TraceType.SEMANTIC_ONLY_DEFINITION : TraceType.SEMANTIC_DEFINITION);
		traceParams.setIncludeControlLinks(false); // semantic does no include control links
		traceParams.setBusinessTrace(this.business);
		return traceParams;
	}

	public LookupType getSemantic() {
		return semantic;
	}

	public LookupType getDefinition() {
		return definition;
	}

	public boolean isGlossaryLookup() {
		return glossaryLookup;
	}

	public boolean isBusiness() {
		return business;
	}

	public boolean isMostRelevant() {
		return mostRelevant;
	}

	public boolean hasDescriptions() {
		return descriptions;
	}
}
