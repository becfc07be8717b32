/*
 * Fixes the catalogue of well-log curves the program knows. LAS_TOOLS holds one row per curve, and
 * each int constant is that curve's row index, so LAS_TOOLS[_DT][1] is "DT". The TOTAL_ constants,
 * CORE_START and CORE_END give counts and bounds of contiguous blocks of rows. Inserting, removing
 * or reordering a row therefore shifts every later index and must be matched in the constants.
 */
package las;

public class lasStandardTools
{
  /**
   * Basic log curves occupy rows 0 to 10 in this order. For example, _CAL is 3, and row 3 of
   * LAS_TOOLS is the caliper, in inches, with a range of 6 to 12.
   */
  public static final int  _GR           = 0;
  public static final int  _CGR          = 1;
  public static final int  _SP           = 2;
  public static final int  _CAL          = 3;
  public static final int  _PE           = 4;
  public static final int  _RHOB         = 5;
  public static final int  _DRHO         = 6;
  public static final int  _DPHI         = 7;
  public static final int  _NPHI         = 8;
  public static final int  _SPHI         = 9;
  public static final int  _DT           = 10;
  /**
   * Conductivity curves, rows 11 to 13, all in MMHO/M over 0 to 2000; they sit before the
   * resistivity block and are not counted in TOTAL_RES.
   */
  public static final int  _COND         = 11;
  public static final int  _CILD         = 12;
  public static final int  _CILM         = 13;
  /**
   * Resistivity curves run from _RES at 14 through _AHT90 at 33: twenty consecutive rows in OHM-M
   * over .1 to 1000, matching TOTAL_RES (33 - 14 + 1 = 20).
   */
  public static final int  _RES          = 14;
  public static final int  _RDEP         = 15;
  public static final int  _RMED         = 16;
  public static final int  _RSHAL        = 17;
  public static final int  _ILD          = 18;
  public static final int  _ILM          = 19;
  public static final int  _SFLU         = 20;
  public static final int  _LL           = 21;
  public static final int  _MLL          = 22;
  public static final int  _LL8          = 23;
  public static final int  _LN           = 24;
  public static final int  _SN           = 25;
  public static final int  _MNOR         = 26;
  public static final int  _MSFL         = 27;
  public static final int  _MINV         = 28;
  public static final int  _AHT10        = 29;
  public static final int  _AHT20        = 30;
  public static final int  _AHT30        = 31;
  public static final int  _AHT60        = 32;
  public static final int  _AHT90        = 33;
  /**
   * The table names these three rows THOR, URAN and POTA, not TH, U and K, so a lookup by mnemonic
   * must use the table text; _TH is also CORE_START.
   */
  public static final int  _TH           = 34;
  public static final int  _U            = 35;
  public static final int  _K            = 36;

  /**
   * _PHI and _GMCC are the two rows labelled "CORE DATA", and _GMCC at 38 is CORE_END; the four
   * graphics curves follow at rows 39 to 42.
   */
  public static final int  _PHI          = 37;
  public static final int  _GMCC         = 38;
  public static final int  _GRN          = 39;
  public static final int  _NEUT         = 40;
  public static final int  _PERM         = 41;
  public static final int  _TEMP         = 42;
  
  /**
   * Rows 43 to 46 are linear track slots with unit UNI over 0 to 1, and rows 47 to 50 are semilog
   * slots with unit UNL over .1 to 1000.
   */
  public static final int  _LIN_1        = 43;
  public static final int  _LIN_2        = 44;
  public static final int  _LIN_3        = 45;
  public static final int  _LIN_4        = 46;
  public static final int  _LOG_1        = 47;
  public static final int  _LOG_2        = 48;
  public static final int  _LOG_3        = 49;
  public static final int  _LOG_4        = 50;

  /**
   * Row 51 has mnemonic "RT" and row 56 has "PHIT". These constants are distinct from _RT and
   * _PHIT, which index rows 78 and 79. For example, LAS_TOOLS[_PHITo][1] is "PHIT" with range 0 to
   * .5, while LAS_TOOLS[_PHIT][1] is "Phit" with range 0 to 30.
   */
  public static final int  _RTo          = 51; 
  public static final int  _RWA          = 52;
  public static final int  _RO           = 53;
  public static final int  _RXRT         = 54;
  public static final int  _MA           = 55;
  public static final int  _PHITo        = 56;
  public static final int  _PHIE         = 57;
  public static final int  _SW           = 58;
  public static final int  _BVW          = 59;
  
  /**
   * Six attribute rows, 60 to 65; each description states the range held in columns 4 and 5, such
   * as .1 to 10000 for ATT6.
   */
  public static final int  _ATT1         = 60;
  public static final int  _ATT2         = 61;
  public static final int  _ATT3         = 62;
  public static final int  _ATT4         = 63;
  public static final int  _ATT5         = 64;
  public static final int  _ATT6         = 65;
                                     
  /**
   * Mineral and shale volume fractions, rows 66 to 70, each 0.0 to 1.0; _VSH at 70 is the last row
   * counted by TOTAL_LAS.
   */
  public static final int  _VCAL         = 66;
  public static final int  _VQTZ         = 67;
  public static final int  _VDOL         = 68;
  public static final int  _VANH         = 69;
  public static final int  _VSH          = 70; 

  /**
   * Rows 71 to 77 have "COMPUTED" in column 0 in place of an identifier code; _THU and _THK index
   * the rows labelled "Th/U" and "Th/K", both over .1 to 100.
   */
  public static final int  _RHOMAA       = 71; 
  public static final int  _UMAA         = 72;
  public static final int  _DTMAA        = 73;
  public static final int  _PHIDIFF      = 74;
  public static final int  _THU          = 75;
  public static final int  _THK          = 76;
  public static final int  _TEMPDIFF     = 77;
  /**
   * The last three rows are marked "ALTERNATE". _RT reaches "1000/Rt" in MMHOS/M over 0 to 2000,
   * not the RT row at _RTo; _PHIT reaches "Phit", and _GRT reaches "GRt" over 0 to 150.
   */
  public static final int  _RT           = 78;
  public static final int  _PHIT         = 79;

  public static final int  _GRT          = 80;
  
  /**
   * Rows 0 to 70, everything before the COMPUTED block; a loop below TOTAL_LAS stops just before
   * _RHOMAA.
   */
  public static final int  TOTAL_LAS     = 71; 

  /**
   * Number of rows in LAS_TOOLS, so valid indexes are 0 to 80 and _GRT is the last; adding a row
   * means raising this too.
   */
  public static final int  TOTAL         = 81; 
  /**
   * Rows 0 to 36, ending at _K, so a loop below it covers the logged curves before the two core
   * rows.
   */
  public static final int  TOTAL_W_LAS   = 37;
  /**
   * Rows 0 to 38, two more than TOTAL_W_LAS, adding the core porosity and grain density rows.
   */
  public static final int  TOTAL_W_CORE  = 39;
  public static final int  TOTAL_RES     = 20;
  /**
   * Count of the porosity logs at _DPHI, _NPHI and _SPHI, rows 7 to 9.
   */
  public static final int  TOTAL_PHI     = 3;

  /**
   * Size of the inclusive range CORE_START to CORE_END: 38 - 34 + 1 = 5, covering THOR, URAN,
   * POTA, PHI and GMCC.
   */
  public static final int  TOTAL_CORE    = 5;
  public static final int  CORE_START    = _TH;
  public static final int  CORE_END      = _GMCC;
  
  /**
   * Each row holds six strings: an identifier code or a label such as "CORE DATA", "COMPUTED" or
   * "ALTERNATE", then the mnemonic, description, unit, and display minimum and maximum. The limits
   * are text, so callers must parse them; for example, the _SP row gives "0" and "1" in MV. Rows
   * must stay in index order because the constants above address them by position.
   */
  public static final String[][] LAS_TOOLS = {
 {"1022012534", "GR" , "Gamma Ray",                           "API",  "0","150" },
 {"1022012535", "CGR", "Gamma Ray Minus Uranium",             "API",  "0","150" },
 {"1022012507", "SP",  "Spontaneous Potential",               "MV",   "0","1"   },
 {"1022012517", "CAL", "Caliper",                             "IN",   "6","12"  },
 {"1022012598", "PE",  "Photoelectric factor",                "BARNS/E", "0","20" },  
 {"1022012499", "RHOB","Bulk Density",                        "GM/CC","2","3"   },
 {"1022012501", "DRHO","Bulk Density Correction",             "GM/CC","-1.5",".5"},
 {"1022012500", "DPHI","Density porosity",                    "PU",   "-.1",".3"},
 {"1022012503", "NPHI","Neutron porosity",                    "PU",   "-.1",".3"},
 {"1022012505", "SPHI","Sonic porosity",                      "PU",   "-.1",".3"},
 {"1022012504",  "DT", "Acoustic transit time",               "USEC/FT","40","140"},
 
 //--  CONDUCTIVITY CURVES --//
 
 {"1022012508", "COND","Conductivity",                        "MMHO/M","0","2000" },
 {"1022012509", "CILD","Deep Induction Conductivity",         "MMHO/M","0","2000" },
 {"1022012510", "CILM","Medium Induction Conductivity",       "MMHO/M","0","2000" },
 
 //--  RESISTIVITY CURVES --//

 {"1022012511", "RES", "Resistivity",                         "OHM-M",".1","1000"},
 {"1022012600", "RDEP","Deep Resistivity",                    "OHM-M",".1","1000"},
 {"1022012601", "RMED","Medium Resistivity",                  "OHM-M",".1","1000"},
 {"1022012599", "RSHAL","Shallow Resistivity",                "OHM-M",".1","1000"},
 {"1022012512", "ILD", "Deep Induction Resistivity",          "OHM-M",".1","1000"},
 {"1022012513", "ILM", "Medium Induction Resistivity",        "OHM-M",".1","1000"},
 {"1022012519", "SFLU","Spherically Focused Resistivity",     "OHM-M",".1","1000"},
 {"1022012520", "LL",  "Deep Laterolog Resistivity",          "OHM-M",".1","1000"},
 {"1022012522", "MLL", "Micro Laterolog Resistivity",         "OHM-M",".1","1000"},
 {"1022012515", "LL8", "Shallow Laterolog Resistivity",       "OHM-M",".1","1000"},
 {"1022012518", "LN",  "Long Normal Resistivity",             "OHM-M",".1","1000"},
 {"1022012516", "SN",  "Shallow Normal Resistivity",          "OHM-M",".1","1000"},
 {"1022012523", "MNOR","Micro Normal Resistivity",            "OHM-M",".1","1000"},
 {"1022012524", "MSFL","Micro Spherically Focused Resistivity","OHM-M",".1","1000"},

 {"1022012521", "MINV","Micro Inverse Resistivity",           "OHM-M",".1","1000"},
 {"1022012514a","AHT10","Array Induction Resistivity-10",     "OHM-M",".1","1000"},
 {"1022012514b","AHT20","Array Induction Resistivity-20",     "OHM-M",".1","1000"},
 {"1022012514c","AHT30","Array Induction Resistivity-30",     "OHM-M",".1","1000"},
 {"1022012514d","AHT60","Array Induction Resistivity-60",     "OHM-M",".1","1000"},
 {"1022012514e","AHT90","Array Induction Resistivity-90",     "OHM-M",".1","1000"},

 //--  NATURAL GAMMA CURVES --//
 
 {"1022012496", "THOR","Thorium Concentration",               "PPM","-10","30"  },
 {"1022012497", "URAN","Uranium Concentration",               "PPM","0","40"    },
 {"1022012498", "POTA","Potassium Concentration",             "%","-10","5"     },
 
 //--  CORE DATA --//
 
 {"CORE DATA",  "PHI" ,"Core Porosity",                       "PU","0.0",".3"   },   
 {"CORE DATA",  "GMCC","Core Grain Density",                  "GM/CC","2","3"   },


 //--  LAS GRAPHICS --//

 {"1050000000", "GRN", "Gamma Ray Counts",                    "GAPI","0", "10"  },    
 {"1022012502", "NEUT","Neutron counts",                      "COUNTS","0", "1" },    
 {"1030216707", "PERM","Permeability",                        "MD",   "0.01","10000.0" },  
 {"1022012533", "TEMP","Temperature",                         "DEGF","0", "1"   },  

 //--  LINEAR AND SEMILOG CURVES --//
 
 {"200LIN1",    "LIN_1","Linear Track Curve 1",                "UNI","0", "1"    },  
 {"200LIN2",    "LIN_2","Linear Track Curve 2",                "UNI","0", "1"    },  
 {"200LIN3",    "LIN_3","Linear Track Curve 3",                "UNI","0", "1"    },  
 {"200LIN4",    "LIN_4","Linear Track Curve 4",                "UNI","0", "1"    },

 {"200LOG1",    "LOG_1","Semilog Track Curve 1",               "UNL",".1","1000" },  
 {"200LOG2",    "LOG_2","Semilog Track Curve 2",               "UNL",".1","1000" },  
 {"200LOG3",    "LOG_3","Semilog Track Curve 3",               "UNL",".1","1000" },  
 {"200LOG4",    "LOG_4","Semilog Track Curve 4",               "UNL",".1","1000" },



 {"20110208001","RT",   "Total Resistivity",                   "OHM-M", ".01","1000.0"},  
 {"1022012525", "RWA",  "Apparent Water Resistivity",          "OHM-M", ".01","1000.0"},  
 {"20110208002","RO",   "Water Saturated Rock Res",            "OHM-M", ".01","1000.0"},  
 {"1022012526", "RXRT", "Rxo/Rt ratio",                        "FRAC", "0","1"   },  
 {"20110208003","MA",   "Rarchie Cementation",                 "FRAC", "0","1"   },    
 {"20110208004","PHIT", "Total porosity",                      "PU", "0",".5"    },  
 {"20110208005","PHIE", "Effective porosity",                  "PU", "0",".5"    },  
 {"20110208006","SW",   "Water Saturation",                    "FRAC", "0","1"   },  
 {"20110208007","BVW",  "Bulk Volume Water",                   "PU", "0",".5"    },                

 {"20110208100","ATT1", "Att. 1 Linear (0-1)",                 "FRAC", "0","1" },  
 {"20110208101","ATT2", "Att. 2 Linear (0-10)",                "FRAC", "0","10" },  
 {"20110208102","ATT3", "Att. 3 Linear (0-100)",               "FRAC", "0","100"},  
 {"20110208103","ATT4", "Att. 4 Linear (0-1)",                 "PU", "0","1"   },  
 {"20110208104","ATT5", "Att. 5 Log (.1-1000)",                "LOG_RATIO", ".1","1000"},  
 {"20110208105","ATT6", "Att. 6 Log (.1-10000)",               "LOG_RATIO", ".1","10000"},  

 {"1022012527", "VCAL", "Calcite Volume Fraction",             "FRAC", "0.0","1.0" },
 {"1022012529", "VQTZ", "Quartz Volume Fraction",              "FRAC", "0.0","1.0" },
 {"1022012530", "VDOL", "Dolomite Volume Fraction",            "FRAC", "0.0","1.0" },
 {"1022012527a","VANH", "Anhydrite Volume Fraction",           "FRAC", "0.0","1.0" },
 {"1022012530a","VSH",  "Shale Volume Fraction",               "FRAC", "0.0","1.0" },
 
{"COMPUTED",  "RHOMAA", "Apparent Matrix Density",            "GM/CC","2","3"   },
{"COMPUTED",  "UMAA", "Apparent Photoelectric",               "BARNS/E", "0","20" },  
{"COMPUTED",  "DTMAA","App. Matrix Acoustic",                 "USEC/FT", "0","60" },      
{"COMPUTED",  "PHIDIFF","Neutron-Density Porosity",           "PU", "-.3",".3"  },  
{"COMPUTED",  "Th/U", "Thorium/Uranium Ratio",                "LOG_RATIO", ".1","100" },  
{"COMPUTED",  "Th/K", "Thorium/Potassium Ratio",              "LOG_RATIO", ".1","100" },  
{"COMPUTED",  "TEMPDIFF","Temperature Diff",                  "DEGF", "0","1"   },  


//STRATA ALTERNATE CURVES:

{"ALTERNATE",  "1000/Rt", "Conductivity",              "MMHOS/M", "0", "2000"   },  
{"ALTERNATE",  "Phit",    "Porosity",                  "PU", "0", "30"   },  
{"ALTERNATE",  "GRt",     "Gamma Ray",                 "API","0","150"   },  

}; // LAS_TOOLS

  
  
} // lasStandardTools
