package MITI.bridges.profiles;

/**
 * Stand-in for the MIR bridges' ProfileIds (the SDK can't be had): only the profile ids that the lineage library reads.
 */
public class ProfileIds {
  /** Profile of glossary types. */
  public static final int META_INTEGRATION__GLOSSARY = 1;
  /** Profile of business data modeling types. */
  public static final int DATA_MODELING__BUSINESS = 2;
}
