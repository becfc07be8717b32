/*
 * Converts stratigraphic tops between an LAS 3 section (las3Struct) and a stratListStruct, in both
 * directions. On reading, getData takes the list-level values from the parameter rows. loadData
 * builds one top per data row by matching each data column's curve mnemonic to a supplied curve
 * list, then hands each cell to addTopsData, which picks the target field from the mnemonic's row
 * in stratStandardTools. mergeTopsData copies one list into the unused tail of another. On
 * writing, setData creates a section and fills it through addParameters and then addCurves.
 * Missing values are recognised by the text of the null value, "" + lNullValue.
 */
package las3;

import cmn.cmnLASCurveListStruct;
import cmn.cmnString;

import horizon.strat.stratListStruct;
import horizon.strat.stratStandardTools;
import horizon.strat.stratStruct;
import horizon.strat.stratUtility;

public class las3LoadTopsData {

	/** CONSTANTS */
	public static final int      _NONE                                      = -1;
	/**
	 * Row indexes into PARAM, which getData and addParameters also use as switch cases, so these
	 * constants and the PARAM row order must stay in step.
	 */
	public static final int      _IQ_KGS                                    =  0;
	public static final int      _TOPS                                      =  1;
	public static final int      _TOPDR                                     =  2;
	public static final int 	 _PARAM_ROWS								= 3;
	public static final int		 _PARAM_COLS								= 5;
	/**
	 * Each row holds a mnemonic, a description and three empty strings. getData compares against
	 * the upper-cased file mnemonic, so in practice only the mnemonic column can match.
	 */
	public static final String[][] PARAM                                = {
				{"IQKGS","Profile Web App Saved Data Indicator","","",""},
				{"TOPS","Formation Source","","",""},
				{"TOPDR","Tops Depth Reference","","",""}};

	/**
	 * Column indexes within one row of sParams or sCurves. addParameters and addCurves allocate
	 * six columns, 0 to _ASSOCIATION.
	 */
	public static final int      _MNEMONIC                                  =  0;
	public static final int      _UNIT                                      =  1;
	public static final int      _VALUE                                     =  2;
	public static final int      _DESCRIPTION                               =  3;
	public static final int      _FORMAT                                    =  4;
	public static final int		 _ASSOCIATION								= 5;


/**
 * Scans every parameter row against every PARAM entry; a later row with the same mnemonic
 * overwrites an earlier one. A null lasData gives an empty list, not null. Example: a row whose
 * mnemonic is "tops" upper-cases to "TOPS", matches PARAM row 1 and sets sTOPS from that row's
 * value column.
 */
public static stratListStruct getData(las3Struct lasData) {

	stratListStruct
			   FmvData                                                     = new stratListStruct();


	if( lasData != null ) {

		for( int iRow=0 ; iRow<lasData.iParamRows ; iRow++ ) {

			for( int iTerm=0 ; iTerm<_PARAM_ROWS ; iTerm++ ) {

				for( int iItem=0 ; iItem<_PARAM_COLS ; iItem++ ) {

					//**TODO  double check with others as to which place to compare with ASSOCIATION
					if( PARAM[iTerm][iItem].length() > 0 && lasData.sParams[iRow][_MNEMONIC].toUpperCase().equals(PARAM[iTerm][iItem]) ) {

						// iTerm is the PARAM row that matched, so it selects which list field
						// receives the value.
						switch( iTerm ) {

							case _IQ_KGS:

								// The mnemonic being present is enough to set the flag; the row's
								// value is not read.
								FmvData.sKGS                               = new String("YES");

								break;
							case _TOPS:

								FmvData.sTOPS                              = new String(lasData.sParams[iRow][_VALUE]);
								break;
							case _TOPDR:

								FmvData.sTOPDR                             = new String(lasData.sParams[iRow][_VALUE]);

								break;
						}
					}
				}
			}
		}
	}

	return FmvData;
}


/** CLASS METHODS */

public static stratListStruct
           loadData(double lNullValue, las3Struct lasData, cmnLASCurveListStruct lasCurveList, stratListStruct lasTopsData) {
	// Returns null unless lasData, lasTopsData and a non-empty curve list are all given.
	// lasTopsData is copied and then deleted, so the caller must not use that object afterwards.
	// When there are data rows, the item array is replaced by one new top per row, so only the
	// list-level fields of the copy survive.
	stratListStruct
			   topsData                                                    = null;

	int        iRow                                                        = _NONE;
	int        iTerm                                                       = _NONE;

	if( lasData != null && lasTopsData != null && lasCurveList != null && lasCurveList.iCount > 0 ) {

		//**TODO  this or new object??
		topsData                                                           = stratUtility.copyList(lasTopsData);
		lasTopsData.delete();
		lasTopsData = null;

		// A failed copy still yields a usable empty list, so the row loop below can proceed.
		if( topsData == null ) topsData                                    = new stratListStruct();

		if( lasData.iRows > 0 ) {

                        topsData.stItem                                    = new stratStruct[lasData.iRows];
			topsData.iCount                                                = lasData.iRows;

			for( iRow=0 ; iRow<lasData.iRows ; iRow++ ) {

				topsData.stItem[iRow]                                      = new stratStruct();
				// Gives each top a unique KID, and a KEY equal to it, by suffixing the row index.
				// A column mapped to the KID or KEY curve may overwrite these later in
				// addTopsData.
				topsData.stItem[iRow].sKID                                 = 
								 new String(cmnString.UniqueName()+"_"+iRow);
				topsData.stItem[iRow].sKEY                                 = 
								 new String(topsData.stItem[iRow].sKID);

				for( int iCol=0 ; iCol<lasData.iColumns ; iCol++ ) {

					iTerm                                                  = _NONE;

					// The match is exact and case-sensitive, and the loop does not stop early, so
					// the last matching curve definition wins. Columns with no match keep iTerm at
					// _NONE and are skipped.
					for( int iColdef=0 ; iColdef<lasCurveList.iCount ; iColdef++ ) {

						if( lasData.sCurves[iCol][_MNEMONIC].equals(lasCurveList.stItem[iColdef].sMnemonic) ) {

							iTerm                                          = iColdef;
						}
					}

					if( iTerm > _NONE ) {

						// The mnemonic passed on is the curve list's own spelling, which
						// addTopsData then looks up in stratStandardTools.
						topsData.stItem[iRow]                              = 
								addTopsData(lNullValue,
								               lasCurveList.stItem[iTerm].sMnemonic,
								               lasData.sData[iRow][iCol],
								               topsData.stItem[iRow]);
					}
				}
			}
		}
	}

	return topsData;
}


/**
 * Sets one field of stFM from one cell. getRow looks up the mnemonic in the _C_MNEM column of the
 * standard curve table, and the case numbers follow that table's row order, the same order
 * addCurves writes. A returned row outside 0 to 19 sets nothing, and a null stFM is returned as
 * null.
 */
public static stratStruct
           addTopsData(double   lNullValue,
				 String   sMnemonic,
				 String   sData,
				 stratStruct stFM) {

	int        iRow                                                        = 0;

	// The null value is compared as text. For example, lNullValue -999.25 gives "-999.25", and a
	// cell with exactly that text is treated as missing.
	String     sMeta                                                       = new String(""+lNullValue);

	if( stFM != null ) {

		iRow                                                               = stratStandardTools.getRow(stratStandardTools._C_MNEM,sMnemonic);

		switch( iRow ) {
			case 0: 
				if( !sData.equals(sMeta) ) stFM.sKID                       = new String(sData);

				break;
			case 1:
				if( !sData.equals(sMeta) ) stFM.sKEY                       = new String(sData);

				break;
			case 2:
				if( !sData.equals(sMeta) ) stFM.sid                        = new String(sData);

				break;
			case 3:
				// A depth is taken only when the cell is not the null text and passes
				// cmnString.isNumeric; otherwise the existing depth stays.
				if( !sData.equals(sMeta) && cmnString.isNumeric(sData) ) stFM.depthStart           
											   = cmnString.stringToDouble(sData);
				break;
			case 4:
				if( !sData.equals(sMeta) && cmnString.isNumeric(sData) ) stFM.depthEnd           
											   = cmnString.stringToDouble(sData);
				break;
			case 5:
				// A non-numeric rank first resets iRank to 0, then is upper-cased and matched
				// against the first 14 RANK entries, so unmatched text leaves 0. A numeric cell
				// leaves iRank untouched.
				if( (!cmnString.isNumeric(sData)) ) {

					sData                                                  = new String(sData.toUpperCase());

					stFM.iRank                                             = 0;

				    for( int iCat=0 ; iCat<14 ; iCat++ ) {

						if( sData.equals(stratStruct.RANK[iCat]) ) stFM.iRank            
											   = iCat;
					}
				}
				break;
			case 6:
				// Unlike rank, level is not reset first, so text matching none of the first four
				// LEVEL names leaves the previous iLevel.
				if( !sData.equals(sMeta) ) {

					sData                                                  = new String(sData.toUpperCase());

				    for( int iCat=0 ; iCat<4 ; iCat++ ) {

						if( sData.equals(stratStruct.LEVEL[iCat].toUpperCase()) ) stFM.iLevel            
											   = iCat;
					}
				}
				break;
			case 7:
				// Cases 7 to 19 copy text fields alike: any cell cmnString.isNumeric accepts is
				// ignored, so a purely numeric name is not stored.
				if( (!cmnString.isNumeric(sData)) ) stFM.sName             = new String(sData);

				break;
			case 8:
				if( (!cmnString.isNumeric(sData)) ) stFM.sName2            = new String(sData);

				break;
			case 9:
				if( (!cmnString.isNumeric(sData)) ) stFM.sEon              = new String(sData);

				break;
			case 10:
				if( (!cmnString.isNumeric(sData)) ) stFM.sEra              = new String(sData);

				break;
			case 11:
				if( (!cmnString.isNumeric(sData)) ) stFM.system            = new String(sData);

				break;
			case 12:
				if( (!cmnString.isNumeric(sData)) ) stFM.series            = new String(sData);

				break;
			case 13:
				if( (!cmnString.isNumeric(sData)) ) stFM.subSystem         = new String(sData);

				break;
			case 14:
				if( (!cmnString.isNumeric(sData)) ) stFM.subSeries         = new String(sData);

				break;
			case 15:
				if( (!cmnString.isNumeric(sData)) ) stFM.stage             = new String(sData);

				break;
			case 16:
				if( (!cmnString.isNumeric(sData)) ) stFM.sprGroup          = new String(sData);

				break;
			case 17:
				if( (!cmnString.isNumeric(sData)) ) stFM.sGroup            = new String(sData);

				break;
			case 18:
				if( (!cmnString.isNumeric(sData)) ) stFM.subGroup          = new String(sData);

				break;
			case 19:
				if( (!cmnString.isNumeric(sData)) ) stFM.sFormation        = new String(sData);

				break;
		}
	}

	return stFM;
}


/**
 * Modifies stTops2 in place and returns it; stTops1 is only read. If either list is null, stTops2
 * is returned unchanged. Slots after the last valid depth are overwritten with copies whatever
 * they held.
 */
public static stratListStruct
		   mergeTopsData(double              lNullValue,
				       stratListStruct stTops1, 
				       stratListStruct stTops2) {

	int        iCount2                                                     = 0;

	if( stTops1 != null && stTops2 != null ) {

		// iCount2 ends just after the last top in stTops2 whose depthStart differs from the
		// null value, or 0 if none does.
		for( int i=0 ; i<stTops2.iCount ; i++ ) {

			// An exact double comparison, so a depth only close to lNullValue still counts as
			// valid.
			if( stTops2.stItem[i].depthStart != lNullValue ) iCount2       = i+1;
		}

		// stTops1 items are copied into the existing slots of stTops2, starting at that index, and
		// the array is never grown. For example, with 5 slots and the last valid depth at index 2,
		// two stTops1 items land in slots 3 and 4 and the rest are dropped.
		for( int i=0 ; i<stTops1.iCount ; i++ ) {

			if( iCount2 < stTops2.iCount ) {

				stTops2.stItem[iCount2]                                    = 
					   stratUtility.copy(stTops1.stItem[i]);
				iCount2++;
			}
		}
	}

	return stTops2;
}


/**
 * Returns null for a null list. Otherwise it builds a section typed 6, named from
 * las3Constants.SECTIONS, and fills parameters, then curves and data.
 */
public static las3Struct
           setData(stratListStruct Tops, double lNullValue) {

	las3Struct lData                                                       = null;

	if( Tops != null ) {

                lData                                                      = new las3Struct();

		lData.iType                                                        = 6;
		lData.iArray                                                       = 0;
		lData.sType                                                        = new String(las3Constants.SECTIONS[lData.iType]);

		lData                                                              = 
	                      addParameters(Tops, lData);
		lData                                                              = 
	                      addCurves(Tops, lData, lNullValue);
	}

	return lData;
}


public static las3Struct
           addParameters(stratListStruct Tops, las3Struct lData) {

	if( Tops != null && lData != null ) {

                // Always three parameter rows of six columns. Every cell starts as "" so no cell
                // is left null.
                lData.iParamRows                                           = _PARAM_ROWS;
		lData.iParamCols                                                   = 6;

		lData.sParams                                                      = new String[lData.iParamRows][lData.iParamCols];


		for( int i=0 ; i<lData.iParamRows ; i++ ) {

			for( int ii=0 ; ii<6 ; ii++ ) {

				lData.sParams[i][ii]                                       = new String("");
			}
		}

		for( int i=0 ; i<lData.iParamRows ; i++ ) {

			lData.sParams[i][_MNEMONIC]                                    = new String(PARAM[i][0]);
			lData.sParams[i][_DESCRIPTION]                                 = new String(PARAM[i][1]);
			lData.sParams[i][_FORMAT]                                      = new String("S");

			// The IQKGS row and any other index keep an empty value. The TOPS and TOPDR rows need
			// non-null sTOPS and sTOPDR, because new String(null) throws NullPointerException.
			switch( i ) {
				default:
				case _IQ_KGS:
					break;
				case _TOPS:
					lData.sParams[i][_VALUE]                               = new String(Tops.sTOPS);

					break;
				case _TOPDR:
					lData.sParams[i][_VALUE]                               = new String(Tops.sTOPDR);

					break;
			}
		}
	}

	return lData;
}


/**
 * Works in three passes. It counts which of the 20 standard curves have data, writes curve
 * definitions for just those, then fills a grid with one row per top and one column per written
 * curve. A null argument returns lData unchanged.
 */
public static las3Struct
           addCurves(stratListStruct Tops, las3Struct lData, double lNullValue) {

	int        iRow                                                        = 0;
	int        iCols                                                       = 0;
	int        [] iValues                                                  = null;
	int        [] iTerms                                                   = null;

	String     sBlank                                                      = "";
	String     sMeta                                                       = ""+lNullValue;

	if( Tops != null && lData != null ) {

		// one counter per standard tops curve; -1 means the curve is not written
		iValues                                                            = new int[20];

		// Starting at _NONE means the first increment lifts a curve to 0, which marks it as
		// written; one top with a value is enough.
		for( int i=0 ; i<20 ; i++ ) iValues[i]                             = _NONE;

		for( int i=0 ; i<Tops.iCount ; i++ ) {

			// Start depth and level are counted for every top, so both columns appear whenever the
			// list is non-empty. Curves 0 to 2 are never counted here, so those columns are not
			// written.
			iValues[3]++;

			// Only a positive end depth counts, and only a non-zero rank.
			if( Tops.stItem[i].depthEnd > 0 )         iValues[4]++;
			if( Tops.stItem[i].iRank    != 0 )        iValues[5]++;

			iValues[6]++;

			// These length() calls require every text field of every top to be non-null.
			if( Tops.stItem[i].sName.length() > 0 )       iValues[7]++;
			if( Tops.stItem[i].sName2.length() > 0 )      iValues[8]++;
			if( Tops.stItem[i].sEon.length() > 0 )        iValues[9]++;
			if( Tops.stItem[i].sEra.length() > 0 )        iValues[10]++;
			if( Tops.stItem[i].system.length() > 0 )      iValues[11]++;
			if( Tops.stItem[i].series.length() > 0 )      iValues[12]++;
			if( Tops.stItem[i].subSystem.length() > 0 )   iValues[13]++;
			if( Tops.stItem[i].subSeries.length() > 0 )   iValues[14]++;
			if( Tops.stItem[i].stage.length() > 0 )       iValues[15]++;
			if( Tops.stItem[i].sprGroup.length() > 0 )    iValues[16]++;
			if( Tops.stItem[i].sGroup.length() > 0 )      iValues[17]++;
			if( Tops.stItem[i].subGroup.length() > 0 )    iValues[18]++;
			if( Tops.stItem[i].sFormation.length() > 0 )  iValues[19]++;
		}

		for( int i=0 ; i<20 ; i++ ) {

			if( iValues[i] > _NONE ) iCols++;
		}

		// iTerms maps each output column to its standard curve row. Example: three tops, all
		// named, with one positive end depth, give rows 3, 4, 6 and 7, so iCols is 4 and iTerms is
		// {3,4,6,7}.
		iTerms                                                             = new int[iCols];
                lData.iCurveRows                                           = iCols;
		lData.iCurveCols                                                   = 6;

		lData.sCurves                                                      = new 
			                      String[lData.iCurveRows][lData.iCurveCols];

		for( int i=0 ; i<20 ; i++ ) {

			if( iValues[i] > _NONE ) {

				iTerms[iRow]                                               = i;

				for( int ii=0 ; ii<6 ; ii++ ) {

					lData.sCurves[iRow][ii]                                = new String("");
				}

				// Mnemonic, unit and description come from CURVES columns _C_MNEM, 3 and 2. A
				// curve with a unit is formatted "F", otherwise "S".
				lData.sCurves[iRow][_MNEMONIC]                             = 
					new String(stratStandardTools.CURVES[i][stratStandardTools._C_MNEM]);
				lData.sCurves[iRow][_UNIT]                                 = 
					new String(stratStandardTools.CURVES[i][3]);
				lData.sCurves[iRow][_DESCRIPTION]                          = 
					new String(stratStandardTools.CURVES[i][2]);
				lData.sCurves[iRow][_FORMAT]                               = new String("S");

				if( lData.sCurves[iRow][_UNIT].length() > 0 ) lData.sCurves[iRow][_FORMAT] = new String("F");

				iRow++;
			}
		}

		iRow                                                               = 0;
		lData.iRows                                                        = Tops.iCount;
		lData.iColumns                                                     = iCols;
		lData.sData                                                        = 
					new String[lData.iRows][lData.iColumns];

		for( int i=0 ; i<Tops.iCount ; i++ ) {

			for( int ii=0 ; ii<iCols ; ii++ ) {

				// Every cell starts as the null text, so any value not written below reads as
				// missing.
				lData.sData[i][ii]                                         = new String(""+lNullValue);
			}
		}

		for( int i=0 ; i<Tops.iCount ; i++ ) {

			for( int ii=0 ; ii<iCols ; ii++ ) {

				switch( iTerms[ii] ) {

					case 0:     
						// Identifiers of one character or less are left as the null text.
						if( Tops.stItem[i].sKID.length() > 1 )       lData.sData[i][ii]                
											   = new String(Tops.stItem[i].sKID);
						break;
					case 1:                 
						if( Tops.stItem[i].sKEY.length() > 1 )       lData.sData[i][ii]
											   =  new String(Tops.stItem[i].sKEY);
						break;
					case 2: 
						if( Tops.stItem[i].sid.length() > 1 )        lData.sData[i][ii]
											   =  new String(Tops.stItem[i].sid);

						break;
					case 3:
						// Depths are always written as Java's double text, for example 1234.5
						// becomes "1234.5", even when they equal the null value.
						lData.sData[i][ii]                                 = new String(""+Tops.stItem[i].depthStart);

						break;
					case 4:
						lData.sData[i][ii]                                 = new String(""+Tops.stItem[i].depthEnd);

						break;
					case 5:
						// A rank of 0 stays as the null text; any other rank is written as its
						// RANK name.
						if( Tops.stItem[i].iRank != 0 )              
							lData.sData[i][ii]                             = new String(stratStruct.RANK[Tops.stItem[i].iRank]);

						break;
					case 6:
						// Level is always written, so iLevel must be a valid index into LEVEL.
						lData.sData[i][ii]                                 = new String(stratStruct.LEVEL[Tops.stItem[i].iLevel]);

						break;
					case 7:
						// For cases 7 to 19, text equal to "" or to the null text is left as the
						// null text, so it is not written twice.
						if( !Tops.stItem[i].sName.equals(sBlank) && !Tops.stItem[i].sName.equals(sMeta) ) 
																	       lData.sData[i][ii]                                 = new String(Tops.stItem[i].sName);
						break;
					case 8:
						if( !Tops.stItem[i].sName2.equals(sBlank) && !Tops.stItem[i].sName2.equals(sMeta) )            
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].sName2);

						break;
					case 9:
						if( !Tops.stItem[i].sEon.equals(sBlank) && !Tops.stItem[i].sEon.equals(sMeta) )              
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].sEon);

						break;
					case 10:
						if( !Tops.stItem[i].sEra.equals(sBlank) && !Tops.stItem[i].sEra.equals(sMeta) )              
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].sEra);

						break;
					case 11:
						if( !Tops.stItem[i].system.equals(sBlank) && !Tops.stItem[i].system.equals(sMeta) )             
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].system);

						break;
					case 12:
						if( !Tops.stItem[i].series.equals(sBlank) && !Tops.stItem[i].series.equals(sMeta) )             
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].series);

						break;
					case 13:
						if( !Tops.stItem[i].subSystem.equals(sBlank) && !Tops.stItem[i].subSystem.equals(sMeta) )          
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].subSystem);

						break;
					case 14:
						if( !Tops.stItem[i].subSeries.equals(sBlank) && !Tops.stItem[i].subSeries.equals(sMeta) )          
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].subSeries);

						break;
					case 15:
						if( !Tops.stItem[i].stage.equals(sBlank) && !Tops.stItem[i].stage.equals(sMeta) ) 
								lData.sData[i][ii]                             = new String(Tops.stItem[i].stage);

						break;
					case 16:
						if( !Tops.stItem[i].sprGroup.equals(sBlank) && !Tops.stItem[i].sprGroup.equals(sMeta) )           
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].sprGroup);

						break;
					case 17:
						if( !Tops.stItem[i].sGroup.equals(sBlank) && !Tops.stItem[i].sGroup.equals(sMeta) )  
							lData.sData[i][ii]                             = new String(Tops.stItem[i].sGroup);

						break;
					case 18:
						if( !Tops.stItem[i].subGroup.equals(sBlank) && !Tops.stItem[i].subGroup.equals(sMeta) )          
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].subGroup);

						break;
					case 19:
						if( !Tops.stItem[i].sFormation.equals(sBlank) && !Tops.stItem[i].sFormation.equals(sMeta) )           
							lData.sData[i][ii]                                 = new String(Tops.stItem[i].sFormation);

						break;
				}
			}
		}
	}

	return lData;
}


} /** END CLASS *********************************************************************************/
/************************************************************************************************/
