/*
 * Holds six int values whose names repeat their numbers; because they are set in a static block,
 * they are not compile-time constants and cannot serve as switch case labels.
 */
package app.lifecycle;

public class DisplayConstants {
  public final static int VALUE_16;
  public final static int VALUE_0;
  public final static int VALUE_7;
  public final static int VALUE_3;
  public final static int VALUE_12;
  public final static int VALUE_18;

  static {
    VALUE_16 = 16;
    VALUE_0 = 0;
    VALUE_7 = 7;
    VALUE_3 = 3;
    VALUE_12 = 12;
    VALUE_18 = 18;
  }
}
