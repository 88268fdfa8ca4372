package MITI.sdk;

import java.util.Map;

/**
 * Stand-in for the MIR SDK's MIR_Object (the SDK can't be had): only the meta type inheritance test that the lineage library calls.
 */
public class MIR_Object {
  /**
   * Meta type to super type. A placeholder, not the SDK's metamodel: the classifier-like base types 3, 203 and 334 and a few types derived
   * from them; any other type is unrelated.
   */
  private static final Map<Short, Short> SUPER_TYPES = Map.of((short) 4, (short) 3, (short) 5, (short) 4, (short) 204, (short) 203,
          (short) 335, (short) 334, (short) 400, (short) 3);

  /**
   * Finds out if a meta type is the base type or derives from it.
   * 
   * @param type the meta type to test.
   * @param baseType the base meta type.
   * @return true if the type is the base type or one of its descendants; false otherwise.
   */
  public static boolean isInstanceOf(short type, short baseType) {
    for (Short t = type; t != null; t = SUPER_TYPES.get(t)) {
      if (t == baseType)
        return true;
    }
    return false;
  }
}
