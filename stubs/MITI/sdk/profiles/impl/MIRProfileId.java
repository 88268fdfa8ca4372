package MITI.sdk.profiles.impl;

/**
 * Stand-in for the MIR SDK's MIRProfileId (the SDK can't be had): only the profile of an extended type id.
 */
public class MIRProfileId {
  /**
   * Gets the profile that an extended MIR type id carries: in this stand-in, the bits above the low 16, so a plain MIR type has profile 0.
   * 
   * @param mirTypeId the extended MIR type id.
   * @return the profile id.
   */
  public static int getProfileId(int mirTypeId) {
    return mirTypeId >> 16;
  }
}
