/*
 * Holds one semantic definition result: its kind, the definition text, a semantic mapping
 * identifier and the lineage node of the definition. Each field is written and read only through
 * plain setters and getters, and none is set at construction.
 */
package MITI.server.services.lineage.semantic;

import MITI.server.services.common.mir.ObjectIdentifier;
import MITI.server.services.lineage.LineageNode;

public class SemanticDefinition {
	public static enum DefinitionType {
		DIRECT_SEMANTIC,
		REMOTE_SEMANTIC,
		DIRECT_DEFINITION,
		REMOTE_DEFINITION,
		GLOSSARY_LOOKUP
	};
	
	private DefinitionType type;
	private String definition;
	private ObjectIdentifier semanticMappingId;

	/**
	 * Despite the field's name, this holds a LineageNode rather than an ObjectIdentifier.
	 */
	private LineageNode definitionId;
	
	public DefinitionType getType() {
		return type;
	}
	public void setType(DefinitionType type) {
		this.type = type;
	}
	public String getDefinition() {
		return definition;
	}
	public void setDefinition(String definition) {
		this.definition = definition;
	}
	public ObjectIdentifier getSemanticMappingId() {
		return semanticMappingId;
	}
	public void setSemanticMappingId(ObjectIdentifier semanticMappingId) {
		this.semanticMappingId = semanticMappingId;
	}
	public LineageNode getDefinitionId() {
		return definitionId;
	}
	public void setDefinitionId(LineageNode definitionId) {
		this.definitionId = definitionId;
	}
}
