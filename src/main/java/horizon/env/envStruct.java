package horizon.env;

/**
 * A depositional environment over a depth range: a flag for each setting from continental to
 * abyssal (above 0 when present), its names and groups, and the lithology, colour, fossil and
 * genus words it was read from, each list with its count. iData has one entry per list in that
 * order (0 Lith_T, 1 Lith, 2 Color, 3 Fossil, 4 Genus_T, 5 Genus).
 */
public class envStruct
{
 public String sKEY = "0";
 public double depthStart = 0.0;
 public double depthEnd = 0.0;
 public double dBed = 0.0;          // bed thickness

 public int icontl = 0;             // continental
 public int icstl = 0;              // coastal
 public int ifrsh = 0;              // fresh water
 public int ibrcksh = 0;            // brackish
 public int ihyper = 0;             // hypersaline
 public int ishore = 0;             // shoreface
 public int ioff_tran = 0;          // offshore transition
 public int ioffshr = 0;            // offshore
 public int ishlf_m = 0;            // middle shelf
 public int ishlf_o = 0;            // outer shelf
 public int ibthyl_u = 0;           // upper bathyal
 public int ibthyl_m = 0;           // middle bathyal
 public int ibthyl_l = 0;           // lower bathyal
 public int iabyssl = 0;            // abyssal

 public String sDepEnv = "";
 public String sDescrip = "";
 public int iType = 0;
 public String sType = "";
 public String sGroup = "";
 public String sGroup2 = "";
 public String sGroup3 = "";

 /**
  * Six entries, one per word list in the order the class comment gives; adding a list means
  * growing this array too.
  */
 public int[] iData = {0, 0, 0, 0, 0, 0};
 public int iLith_T = 0;
 public String[] sLith_T = null;
 public int iLith = 0;
 public String[] sLith = null;
 public int iColor = 0;
 public String[] sColor = null;
 public int iFossil = 0;
 public String[] sFossil = null;
 public int iGenus_T = 0;
 public String[] sGenus_T = null;
 public int iGenus = 0;
 public String[] sGenus = null;

 /**
  * Depths, flags and counts keep their values, so after delete a count such as iLith can be above
  * 0 while its array is null.
  */
 public void delete()
 {
  sKEY = null;
  sDepEnv = null;
  sDescrip = null;
  sType = null;
  sGroup = null;
  sGroup2 = null;
  sGroup3 = null;
  iData = null;
  sLith_T = null;
  sLith = null;
  sColor = null;
  sFossil = null;
  sGenus_T = null;
  sGenus = null;
 }
}
