/*
 * Holds a table of numeric rows: the column count and names, the rows as lasDataStruct items
 * counted by iCount, and an error code with its message.
 */
package las;

public class lasDataListStruct
{
   public int      iError              = 0;
   public String   sError              = "";
   public int      iColumns            = 0;
   public String[] saColumns           = null;
   public int      iCount              = 0;
   public lasDataStruct[] stItem       = null;
   
   public lasDataListStruct()
   {
   }
   
   public void delete()
   {
     iError = 0;
     sError = null;
     iColumns = 0;
     saColumns = null;
     
     // Only the first iCount entries are released, so stItem must hold at least that many non-null
     // items.
     if (iCount > 0)
     {
       for (int i=0; i < iCount; i++)
         stItem[i].delete();
     }
     
     iCount = 0;
     stItem = null;
   }
   
   
} // lasDataListStruct
