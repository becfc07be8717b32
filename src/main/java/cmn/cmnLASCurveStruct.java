package cmn;

/**
 * One curve of a LAS file, known by its mnemonic.
 */
public class cmnLASCurveStruct {
  /**
   * The mnemonic starts as empty text, not null.
   */
  public String sMnemonic = "";
}
