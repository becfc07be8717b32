/*
 * Converts a sequence section of a LAS 3 file to and from the sequence list structure. getData
 * fills a new list's saved-data flag, source and creation date from the parameter rows. loadData
 * copies that list and builds one sequence entry per data row, pairing each column's curve
 * mnemonic with a known curve list and handing the cell to addData. setData builds a section by
 * writing parameters and then the four curves, using the null depth text for cells with no value.
 */
package las3;

import cmn.cmnLASCurveListStruct;
import cmn.cmnString;

import horizon.seq.seqListStruct;
import horizon.seq.seqStandardTools;
import horizon.seq.seqStruct;
import horizon.seq.seqUtility;

public class las3LoadSeqData
{
    public static final int _NONE = -1;
    //Request Data Name List
    public static final int _IQ_KGS = 0;
    public static final int _SEQ_SRC = 1;
    public static final int _SEQ_DATE = 2;
    public static final int _PARAM_ROWS = 3;
    public static final int _PARAM_COLS = 5;
    /**
     * Rows are indexed by _IQ_KGS, _SEQ_SRC and _SEQ_DATE, and each row holds five cells, of which
     * only the first two are filled. getData tries every non-empty cell as a mnemonic, while
     * addParameters copies just columns 0 and 1.
     */
    public static final String[][] PARAM =
    {
        // Mnemonic, Description, Unit, Format
        {"IQKGS", "Profile Web App Saved Data Indicator", "", "", ""},
        {"SEQ_SRC", "Source of Data", "", "", ""},
        {"SEQ_DATE", "Created Date", "","",""}
    };

    /**
     * Request Data Column Properties
     */
    public static final int _MNEMONIC = 0;
    public static final int _UNIT = 1;
    public static final int _VALUE = 2;
    public static final int _DESCRIPTION = 3;
    public static final int _FORMAT = 4;
    public static final int _ASSOCIATION = 5;

    //processor
    public static seqListStruct getData(las3Struct LAS)
    {
        // A list is returned even when LAS is null, with the new list's values for anything no
        // parameter row sets.
        seqListStruct PRFX = new seqListStruct();
        if(LAS != null)
        {
            for(int i=0;i<LAS.iParamRows;i++)
            {
                for(int k=0;k<_PARAM_ROWS;k++)
                {
                    // Only the file's text is uppercased, and every description cell here is mixed
                    // case, so "Source of Data" can never equal an uppercased mnemonic; in effect
                    // only column 0 matches.
                    for(int j=0;j<_PARAM_COLS;j++)
                    {
                        // Empty PARAM cells are skipped, so a blank mnemonic matches nothing.
                        if(PARAM[k][j].length() > 0 && LAS.sParams[i][_MNEMONIC].toUpperCase().equals(PARAM[k][j]))
                        {
                            //set the parameter value
                            switch(k)
                            {
                                case _IQ_KGS:
                                    // The presence of IQKGS alone sets the flag; its value is not
                                    // read.
                                    PRFX.sKGS = new String("YES");
                                    break;
                                case _SEQ_SRC:
                                    PRFX.source = new String(LAS.sParams[i][_VALUE]);
                                    break;
                                case _SEQ_DATE:
                                    PRFX.sCreated = new String(LAS.sParams[i][_VALUE]);
                                    break;
                                default:
                                    break;
                            }//end switch
                        }//end if "IQ"
                    }//end loop on starting array
                }//end parameter loop
            }//end parameter loop
        }//end REQ check
        return PRFX;
    }


    /**
     * Returns null when any argument is null. The passed list is copied and deleted, so only the
     * returned list may be used afterwards. If the copy is null, a fresh list without the header
     * values stands in.
     */
    public static seqListStruct loadData(double dDepth,
                                                    las3Struct LAS,
                                                    cmnLASCurveListStruct CURVES,
                                                    seqListStruct PRFX)
    {
        seqListStruct FACIES = null;
        if((LAS != null) && (PRFX != null) &&
           (CURVES != null))
        {
            //Make a copy
            FACIES = seqUtility.copyList(PRFX);
            //Delete (release memory)
            PRFX.delete();
            PRFX = null;
            if(FACIES == null)
            {
                FACIES = new seqListStruct();
            }
            //check for row/col data
            if(LAS.iRows > 0)
            {
                // Entries from the copy are replaced by one new entry per data row; with zero rows
                // the copy's entries are kept.
                FACIES.stItem = new seqStruct[LAS.iRows];
                FACIES.iCount = LAS.iRows;
                for(int j=0;j<LAS.iRows;j++)
                {
                    FACIES.stItem[j] = new seqStruct();
                    FACIES.stItem[j].sKEY = new String(cmnString.UniqueName() + "_" + j);
                    for(int k=0;k<LAS.iColumns;k++)
                    {
                        int iCurve = -1;
                        //match curve to mnemonic
                        for(int h=0;h<CURVES.iCount;h++)
                        {
                            if(LAS.sCurves[k][_MNEMONIC].equals(CURVES.stItem[h].sMnemonic))
                            {
                                iCurve = h;
                            }
                        }
                        if(iCurve > -1)
                        {
                            // Column k is paired with sCurves[k], so data columns must follow the
                            // curve rows in order, as addCurves writes them.
                            FACIES.stItem[j] = addData(dDepth,
                                                        CURVES.stItem[iCurve].sMnemonic,
                                                        LAS.sData[j][k],
                                                        FACIES.stItem[j]);
                        }
                    }//end columns loop
                }//end rows loop
            }//end row check
        }//end arrays require check

        return FACIES;
    }


    /**
     * Routes one cell by its mnemonic's row in the standard sequence curve table; rows 0 to 3 are
     * those addCurves writes. An unknown mnemonic or a null ITEM changes nothing.
     */
    public static seqStruct addData(double dDepth,
                                              String sMnemonic,
                                              String sInputData,
                                              seqStruct ITEM)
    {
        int iCurve = seqStandardTools.getRow(seqStandardTools._C_MNEM,sMnemonic);
        // Depth cells equal to this text are treated as null; with dDepth -999.25 the text is
        // "-999.25", and only that exact spelling is skipped.
        String sString = new String("" + dDepth);
        if(ITEM != null)
        {
            switch(iCurve)
            {
                case 0: // starting depth
                    if(!sInputData.equals(sString) &&
                       cmnString.isNumeric(sInputData))
                    {
                        ITEM.depthStart = cmnString.stringToDouble(sInputData);
                    }
                    break;
                case 1: // ending depth
                    if(!sInputData.equals(sString) &&
                       cmnString.isNumeric(sInputData))
                    {
                        ITEM.depthEnd = cmnString.stringToDouble(sInputData);
                    }
                    break;
                // Unlike the depth cases, the abbreviation and sequence cells are copied as they
                // are, with no null test, so a cell holding the null depth text is stored as that
                // text. The mnemonic and abbrev fields both receive the same value.
                case 2:
                    //mnemonic (abbreviation)
                    ITEM.sMnemonic = new String(sInputData);
                    ITEM.abbrev = new String(sInputData);
                    break;
                case 3: // sequence
                    ITEM.sequence = new String(sInputData);
                    break;
                default:
                    break;
            }//end switch
        }
        return ITEM;
    }

    /**
     * Returns null for a null list. Section type index 12 picks the name from
     * las3Constants.SECTIONS. Parameters are added before curves, and addCurves relies on the
     * non-null list checked here.
     */
    public static las3Struct setData(seqListStruct FACIES, double dDepth)
    {
        las3Struct LAS = null;
        if(FACIES != null)
        {
            LAS = new las3Struct();
            LAS.iType = 12;
            LAS.iArray = 0;
            LAS.sType = new String(las3Constants.SECTIONS[LAS.iType]);
            //add parameters
            LAS = addParameters(FACIES, LAS);
            //add curve headers and data
            LAS = addCurves(FACIES,LAS,dDepth);
        }
        return LAS;
    }

    public static las3Struct addParameters(seqListStruct FACIES,
                                           las3Struct LAS)
    {
        String[] sCell = new String[2];
        sCell[0] = "";
        sCell[1] = "";
        String[] sDateTime = null;
        // Six columns cover the constants 0 to 5; all cells start empty, so the unit and
        // association columns stay blank for every parameter.
        int iCols = 6;
        if(FACIES != null)
        {
            if(LAS != null)
            {
                LAS.iParamRows = _PARAM_ROWS;
                LAS.iParamCols = iCols;
                LAS.sParams = new String[LAS.iParamRows][LAS.iParamCols];
                for(int k=0;k<LAS.iParamRows;k++)
                {
                    for(int j=0;j<iCols;j++)
                    {
                        LAS.sParams[k][j] = new String("");
                    }
                }
                for(int k=0;k<LAS.iParamRows;k++)
                {
                    // PARAM columns: Mnemonic, Description
                    LAS.sParams[k][_MNEMONIC] = new String(PARAM[k][0]);
                    LAS.sParams[k][_DESCRIPTION] = new String(PARAM[k][1]);
                    // The format defaults to "S"; only the date row may replace it.
                    LAS.sParams[k][_FORMAT] = new String("S");
                    switch(k)
                    {
                        case _IQ_KGS:
                            LAS.sParams[k][_VALUE] = new String("YES");
                            break;
                        case _SEQ_SRC:
                            // source must be non-null here.
                            LAS.sParams[k][_VALUE] = new String(FACIES.source);
                            break;
                        case _SEQ_DATE:
                            // An empty creation date is filled with the current date from
                            // cmnString.getDate, and the passed list keeps that new value after
                            // the call; sCreated must be non-null.
                            if(FACIES.sCreated.length() == 0)
                            {
                                FACIES.sCreated = new String(cmnString.getDate());
                            }
                            if(FACIES.sCreated.length() > 0)
                            {
                                // The first entry of convertDate's result becomes the value and
                                // the second goes into the format column.
                                sDateTime = cmnString.convertDate(FACIES.sCreated);
                                LAS.sParams[k][_VALUE] = new String(sDateTime[0]);
                                LAS.sParams[k][_FORMAT] = new String(sDateTime[1]);
                            }
                            break;
                        default:
                            break;
                   }//end switch
               }//end header loop
            }//end LAS check
        }//end FACIES check
        return LAS;
    }

    public static las3Struct addCurves(seqListStruct PRFX,
                                       las3Struct LAS,
                                       double dDepth)
    {
        // add curve info
        LAS.iCurveRows = 4;
        LAS.iCurveCols = 6;
        LAS.sCurves = new String[LAS.iCurveRows][LAS.iCurveCols];
        int iRow = 0;
        for(int i=0;i<4;i++)
        {
            for(int k=0;k<6;k++)
            {
                LAS.sCurves[iRow][k] = new String("");
            }
            // Every curve header cell, format included, comes from the standard table: mnemonic by
            // _C_MNEM, description from column 2, unit from column 3 and format from column 4.
            LAS.sCurves[iRow][_MNEMONIC] = new String(seqStandardTools.CURVES[i][seqStandardTools._C_MNEM]);
            LAS.sCurves[iRow][_UNIT] = new String(seqStandardTools.CURVES[i][3]);
            LAS.sCurves[iRow][_DESCRIPTION] = new String(seqStandardTools.CURVES[i][2]);
            LAS.sCurves[iRow][_FORMAT] = new String(seqStandardTools.CURVES[i][4]);
            iRow = iRow + 1;
        }//rows (curves)
        // add data
        LAS.iRows = PRFX.iCount;
        // There is one data column per curve row, in the same order, which loadData uses when
        // pairing column k with sCurves[k].
        LAS.iColumns = LAS.iCurveRows;
        LAS.sData = new String[LAS.iRows][LAS.iColumns];
        for(int i=0;i<PRFX.iCount;i++)
        {
            // initialize to NULL depth value
            for(int k=0;k<LAS.iColumns;k++)
            {
                // Cells start with the null depth text, so values skipped below still hold text
                // that the depth cases of addData ignore.
                LAS.sData[i][k] = new String("" + dDepth);
            }
        }//rows
        // add row data
        for(int i=0;i<PRFX.iCount;i++)
        {
            for(int k=0;k<4;k++)
            {
                switch(k)
                {
                    case 0:
                        LAS.sData[i][k] = new String("" + PRFX.stItem[i].depthStart);
                        break;
                    case 1:
                        LAS.sData[i][k] = new String("" + PRFX.stItem[i].depthEnd);
                        break;
                    case 2:
                        // An empty mnemonic or sequence keeps the null depth text, and on reading
                        // back addData copies that text into the fields, since its cases 2 and 3
                        // apply no null test; both fields must be non-null here.
                        if(PRFX.stItem[i].sMnemonic.length() > 0)
                        {
                                LAS.sData[i][k] = new String(PRFX.stItem[i].sMnemonic);
                        }
                        break;
                    case 3:
                        if(PRFX.stItem[i].sequence.length() > 0)
                        {
                                LAS.sData[i][k] = new String(PRFX.stItem[i].sequence);
                        }
                        break;
                    default:
                        break;
                 }//end switch
            }//end data loop
        }//end rows

        return LAS;
    }

}//complete
