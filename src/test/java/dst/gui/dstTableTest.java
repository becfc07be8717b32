/*
 * Unit tests of dstTable with no window shown. They cover adding, editing and deleting rows, and
 * number columns that blank text they cannot parse and sum or return their cells as doubles. They
 * also check the constructor that takes initial rows.
 */
package dst.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class dstTableTest {
  private dstTable recoveryTable() {
    // Three editable columns 8, 30 and 8 wide; going by the asserts, D columns format numbers such
    // as 0.0 and S columns keep text as typed.
    return new dstTable(3, new String[] {"Length", "Description", "Volume"},
                        new boolean[] {true, true, true}, new int[] {8, 30, 8},
                        new int[] {dstTable.D, dstTable.S, dstTable.D});
  }

  @Test
  public void rowsAreAddedModifiedAndDeleted() {
    dstTable table = recoveryTable();
    // A new table starts with one blank row.
    assertEquals(1, table.getRowCount());
    table.addRow();
    table.modifyCell(1, 0, "120.5");
    table.modifyCell(1, 1, "Gas cut mud");
    assertEquals(2, table.getRowCount());
    // The added row's untouched Volume cell shows "0.0", the number-column default.
    assertArrayEquals(new String[] {"120.5", "Gas cut mud", "0.0"}, table.getStringData()[1]);

    // setRow chooses the row deleteRow removes; deleting row 0 moves the edited row up to index 0.
    table.setRow(0);
    table.deleteRow();
    assertEquals(1, table.getRowCount());
    assertEquals("Gas cut mud", table.getStringData()[0][1]);
  }

  @Test
  public void numericColumnsSkipBlankAndTextCells() {
    dstTable table = recoveryTable();
    table.setData(new String[][] {{"1.0", "Oil", "0.5"}, {"n/a", "Water", ""},
                                  {"2.5", "Mud", "x"}});
    assertEquals(3, table.getRowCount());
    // "n/a" in a number column is left empty by the table, "x" is typed text.
    assertEquals("", table.getStringData()[1][0]);
    // Column 0 sums 1.0 + 2.5 = 3.5 with the blanked cell skipped; column 2 sums only 0.5, because
    // "" and "x" are not numbers.
    assertEquals(3.5, table.getSum(0), 1e-9);
    assertEquals(0.5, table.getSum(2), 1e-9);
    // Surrounding spaces are ignored, so column 2 becomes 0.5 + 2.0 = 2.5.
    table.modifyCell(1, 2, " 2.0 ");
    assertEquals(2.5, table.getSum(2), 1e-9);
    // The empty number cell counts as 0.
    assertArrayEquals(new double[] {1.0, 0.0, 2.5}, table.getColumn(0), 0.0);
    assertEquals(0.0, table.get_doubleData(1)[1][0], 0.0);
  }

  @Test
  public void theAccessorsFollowAddedAndDeletedRows() {
    dstTable table = recoveryTable();
    table.addRow();
    assertEquals(2, table.getStringData().length);
    table.setRow(0);
    table.deleteRow();
    assertEquals(1, table.getColumn(0).length);
  }

  @Test
  public void aTableBuiltWithItsRowsShowsThem() {
    String[] names = {"Time", "Note"};
    dstTable table = new dstTable(2, 2, names, null, null, new int[] {dstTable.D, dstTable.S},
                                  new String[][] {{"5", "Open"}, {"20", "Shut"}});
    // "20" in a D column comes back formatted as "20.0".
    assertArrayEquals(new String[] {"20.0", "Shut"}, table.getStringData()[1]);
    // Without a format the blank row is text.
    table = new dstTable(0, 2, names, null, null, null, null);
    assertArrayEquals(new String[] {"", ""}, table.getStringData()[0]);
  }
}
