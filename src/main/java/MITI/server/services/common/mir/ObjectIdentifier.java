package MITI.server.services.common.mir;

import java.util.Objects;

/**
 * Identifier of a repository object. Identifiers are equal and ordered by their value, whatever their class.
 */
public class ObjectIdentifier implements Comparable<ObjectIdentifier> {
  /** Value of the identifier. */
  private String id;

  /**
   * Creates an identifier with no value yet.
   */
  public ObjectIdentifier() {
  }

  /**
   * Creates an identifier.
   * 
   * @param id the value of the identifier.
   */
  public ObjectIdentifier(String id) {
    this.id = id;
  }

  /**
   * Getter of the value of the identifier.
   * 
   * @return the value.
   */
  public String getId() {
    return id;
  }

  /**
   * Setter of the value of the identifier.
   * 
   * @param id to set.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj) {
    // Only the value counts, so a new identifier with the same string finds a node. Two
    // identifiers with null values are equal.
    return obj instanceof ObjectIdentifier && Objects.equals(id, ((ObjectIdentifier) obj).id);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // This agrees with equals; a null value gives 0.
    return Objects.hashCode(id);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int compareTo(ObjectIdentifier other) {
    // A null value on either side throws NullPointerException. Identifiers sort in String order.
    return id.compareTo(other.id);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // This gives null when no value is set.
    return id;
  }
}
