/*
 * One stratigraphic unit: its names, ages, depth and time ranges, colour channels and its names at
 * each level from eon to formation. It also carries shared code tables for rank and level, each
 * with a matching name array.
 */
package horizon.strat;

import java.awt.Color;

// stratigraphy
public class stratStruct
{
 public String sID = "";
 public int iStatus = 0;
 public String sKID = "0";
 public String stratKEY = "0";
 public String sKEY = "0";
 public String sid = "0";
 /**
  * iLevel indexes LEVEL; the default 3 is _POOR.
  */
 public int iLevel = 3;
 /**
  * iRank indexes RANK; the default 0 is _NONE, named Unknown.
  */
 public int iRank = 0;
 public String sName = "";
 public String sName2 = "";
 public String source = "";
 public double dAgeStart = 0.0d;
 public double dStartCorr = 0.0d;
 public double dAgeEnd = 0.0d;
 public double dEndCorr = 0.0d;
 public double depthStart = 0.0d;
 public double depthEnd = 0.0d;
 public double dTimeStart = 0.0d;
 public double dTimeEnd = 0.0d;
 /**
  * Each channel defaults to -1, outside the 0 to 255 range java.awt.Color accepts, so a Color
  * needs all three set first.
  */
 public int iRed = -1;
 public int iGreen = -1;
 public int iBlue = -1;
 public String sEon = "";
 public String sEra = "";
 public String system = "";
 public String series = "";
 public String subSystem = "";
 public String subSeries = "";
 public String stage = "";
 public String sprGroup = "";
 public String sGroup = "";
 public String subGroup = "";
 public String sFormation = "";

 /**
  * Rank codes 0 to 13 index RANK, so RANK[_FORMATION] is FORMATION; _TOTAL_RANK, 14, is its
  * length.
  */
 public static final int _NONE = 0;
 public static final int _EON = 1;
 public static final int _ERA = 2;
 public static final int _SYSTEM = 3;
 public static final int _SERIES = 4;
 public static final int _SUBSYSTEM = 5;
 public static final int _SUBSERIES = 6;
 public static final int _STAGE = 7;
 public static final int _SUPER_GROUP = 8;
 public static final int _GROUP = 9;
 public static final int _SUBGROUP = 10;
 public static final int _FORMATION = 11;
 public static final int _MEMBER = 12;
 public static final int _BED = 13;
 public static final int _TOTAL_RANK = 14;
 public static final String[] RANK =
 {"Unknown", "EON", "ERA", "SYSTEM", "SERIES",
  "SUBSYSTEM", "SUBSERIES", "STAGE", "SUPERGROUP",
  "GROUP", "SUBGROUP", "FORMATION", "MEMBER", "BED"};

 /**
  * Level codes 0 to 3 index LEVEL, so LEVEL[_GOOD] is Good; _TOTAL_LEVEL, 4, is its length.
  */
 public static final int _EXCELLENT = 0;
 public static final int _GOOD = 1;
 public static final int _FAIR = 2;
 public static final int _POOR = 3;
 public static final int _TOTAL_LEVEL = 4;
 public static final String[] LEVEL =
 {"Excellent", "Good", "Fair", "Poor"};

 public static final Color cAu = new Color(217,217,25);
 public static final Color cAg = new Color(230,232,250);
 public static final Color cCu = new Color(217,135,25);
 public static final Color cPb = new Color(100,100,100);
 public static final Color[] COLORS = {cAu, cAg, cCu, cPb};

 public static final int OFF = 0;
 public static final int ON = 1;

 public stratStruct()
 {
  ;
 }


 /**
  * Nulls the string fields except source, and leaves the numbers and colour channels unchanged.
  */
 public void delete()
 {
  sID = null;
  sKID = null;
  stratKEY = null;
  sid = null;
  sKEY = null;
  sName = null;
  sName2 = null;

  sEon = null;
  sEra = null;
  system = null;
  series = null;
  subSystem = null;
  subSeries = null;
  stage = null;
  sprGroup = null;
  sGroup = null;
  subGroup = null;
  sFormation = null;
 }
}
