package kgs;

/**
 * A program user, as the user service and the local user file hold it; the key "0" is no user.
 */
public class kgsUserStruct {
  /**
   * "0" marks no user; ReadUsersXMLFile returns a fresh struct with it on any error.
   */
  public String sKEY      = "0";
  public String sName     = "";
  public String sCompany  = "";
  public String sEmail    = "";
  public String sAccount  = "";
  public String sPassword = "";
  public String sDate     = "";    // created
}
