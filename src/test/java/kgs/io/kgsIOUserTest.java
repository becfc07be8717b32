/*
 * Checks kgsIOUser's sign-in and its local user file. The sign-in goes to the local data service
 * that StubServer starts, whose address is put into the user.service property, while user.home is
 * moved to a temporary folder. A found user is written to the local file and read back whole. A
 * failed sign-in or an unknown key gives a record with key "0", and write does not store that
 * record.
 */
package kgs.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kgs.kgsUserStruct;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StubServer;

public class kgsIOUserTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private String home;

  @Before
  public void pointAtTheStandInAndATemporaryHome() throws Exception {
    System.setProperty("user.service", StubServer.start());
    home = System.getProperty("user.home");
    System.setProperty("user.home", folder.getRoot().getPath());
  }

  @After
  public void restoreHome() {
    System.setProperty("user.home", home);
  }

  @Test
  public void aUserSignsInAndIsKeptInTheLocalFile() {
    // login alone creates no local file; only write does, as the exists checks on either side
    // show.
    kgsUserStruct ku = kgsIOUser.login("ada@sample.example", "shut-in-2");
    assertEquals("u-1001", ku.sKEY);
    assertEquals("Sample Oil", ku.sCompany);

    assertFalse(kgsIOUser.exists());
    // The company name carries ampersands, quotes and angle brackets, which must come back from
    // the file unchanged.
    ku.sCompany = "Smith & \"Sons\" <Oil>";
    kgsIOUser.write(ku);
    assertTrue(kgsIOUser.exists());
    kgsUserStruct kept = kgsIOUser.read();
    assertEquals("u-1001", kept.sKEY);
    assertEquals("Ada Driller", kept.sName);
    assertEquals("ada@sample.example", kept.sEmail);
    assertEquals("03/14/2026", kept.sDate);
    assertEquals("Smith & \"Sons\" <Oil>", kept.sCompany);

    // getUserByKey asks the service by key alone, without a password.
    assertEquals("Ben Logger", kgsIOUser.getUserByKey("u-1002").sName);
  }

  @Test
  public void aWrongPasswordOrKeyIsNoUserAndIsNotKept() {
    kgsUserStruct ku = kgsIOUser.login("ada@sample.example", "wrong");
    assertEquals("0", ku.sKEY);
    assertEquals("", ku.sName);
    kgsIOUser.write(ku);
    assertFalse(kgsIOUser.exists());
    assertEquals("0", kgsIOUser.getUserByKey("u-9").sKEY);
  }
}
