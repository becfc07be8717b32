package dst;

/**=======================================================================
 * Class Description.
 *=========================================================================
 * <pre>
 * 
 * Purpose:
 *	Container for the tests that the DST web service holds for one well, as its search
 *	answer lists them.
 *
 * Relative Information:
 *	Extends Object
 * </pre>
 *========================================================================*/
public class dstSearchStruct {
  public String sKID = "";                // well KID
  /**
   * The number of tests found for the well. The arrays below stay null until an answer fills them.
   */
  public int iCount = 0;
  public String sKEY[] = null;            // test KID
  public String sID[] = null;             // test name, e.g. "DST 1"
  /**
   * The start and end depth of each test, at the same index as its key.
   */
  public double depthStart[] = null;
  public double depthEnd[] = null;
  public String sFormation[] = null;
}
