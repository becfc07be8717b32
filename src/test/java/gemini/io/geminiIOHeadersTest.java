/*
 * Exercises geminiIO's data-folder pointer and geminiIOHeaders' header store. Before each test,
 * user.home is pointed at a fresh temporary folder, and afterwards the old value is put back. The
 * first test writes the pointer and reads it back. The second saves, updates and deletes well
 * headers, keyed by the sKEY that save assigns and found again by KID.
 */
package gemini.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;

public class geminiIOHeadersTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private String home;

  @Before
  public void pointHomeAtATemporaryFolder() throws Exception {
    // The old value is kept so restoreHome can put it back, and the TemporaryFolder rule deletes
    // the folder after each test.
    home = System.getProperty("user.home");
    System.setProperty("user.home", folder.getRoot().getPath());
  }

  @After
  public void restoreHome() {
    System.setProperty("user.home", home);
  }

  @Test
  public void theDataFolderPointerIsWrittenAndReadBack() throws Exception {
    // On a fresh home no pointer exists yet, and read reports that as an empty string.
    assertFalse(geminiIO.exists());
    assertEquals("", geminiIO.read());
    geminiIO.save();
    // The expected path starts from the canonical root because read and getPath are compared with
    // it as plain strings.
    File data = new File(folder.getRoot().getCanonicalFile(), geminiIO.GEMINI_DATA);
    assertTrue(data.isDirectory());
    assertTrue(geminiIO.exists());
    assertEquals(data.getPath(), geminiIO.read());
    assertEquals(data.getPath(), geminiIO.getPath());
  }

  @Test
  public void aHeaderIsSavedFoundByItsKidChangedAndDeleted() throws Exception {
    veltemexHeadersStruct well = new veltemexHeadersStruct();
    well.sKID = "1044123456";
    well.sAPI = "15-163-21234";
    well.sName = "Sample 1-22";
    well.dLatitude = 39.25;
    well.dKB = 2010.5;
    // save returns the stored header, and its sKEY must be a real key rather than "0".
    veltemexHeadersStruct saved = geminiIOHeaders.save(well);
    assertNotEquals("0", saved.sKEY);

    veltemexHeadersListStruct list = geminiIOHeaders.read();
    assertEquals(1, list.iCount);
    assertEquals(saved.sKEY, list.stItem[0].sKEY);
    assertEquals("Sample 1-22", list.stItem[0].sName);
    assertEquals(39.25, list.stItem[0].dLatitude, 0.0);
    assertEquals(2010.5, list.stItem[0].dKB, 0.0);

    // The same well saved again, known by its KID only, changes the stored header.
    veltemexHeadersStruct change = new veltemexHeadersStruct();
    change.sKID = "1044123456";
    change.sName = "Sample 1-22 (deepened)";
    change.depth = 4300.0;
    // The change has no sKEY, only the KID. Even so, save resolves it to the first record's key,
    // so the count stays at one.
    assertEquals(saved.sKEY, geminiIOHeaders.save(change).sKEY);
    list = geminiIOHeaders.read();
    assertEquals(1, list.iCount);
    assertEquals("Sample 1-22 (deepened)", list.stItem[0].sName);
    assertEquals(4300.0, list.stItem[0].depth, 0.0);

    veltemexHeadersStruct other = new veltemexHeadersStruct();
    other.sKID = "1044999999";
    // A different KID makes a second record.
    geminiIOHeaders.save(other);
    assertEquals(2, geminiIOHeaders.read().iCount);

    // A record's folder goes with the files in it.
    File record = new File(geminiIO.read(), saved.sKEY);
    assertTrue(record.mkdir());
    assertTrue(new File(record, geminiIOHeaders.PLOT).createNewFile());
    // deleteDir removes the folder even though it still holds a file.
    geminiIOHeaders.deleteDir(saved.sKEY);
    assertFalse(record.exists());

    assertTrue(geminiIOHeaders.exists());
    // deletePC removes the header store itself, and after that read gives null rather than an
    // empty list.
    geminiIOHeaders.deletePC();
    assertFalse(geminiIOHeaders.exists());
    assertEquals(null, geminiIOHeaders.read());
  }
}
