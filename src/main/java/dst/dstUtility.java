/*
 * Holds static helpers for drill-stem test records (dstStruct) and lists of them (dstListStruct):
 * deep copying, list add, replace and remove, splitting raw samples into phases, and console
 * printing. The list operations never edit a list in place. They deep-copy the items they keep
 * through copy, call delete on the list passed in, and return a new list, so callers must switch
 * to the returned reference. parseData reads the phase start times in dSummary and fills the
 * per-phase sample arrays of the same record from its data array.
 */
package dst;

public class dstUtility{

/**
 * Row indices into dSummary, one row per test phase in time order; _SUMMARY (8) is the row count
 * used by every summary loop here.
 */
public final static int _INITIAL_HYDRO   = 0;
public final static int _FLOW_1          = 1;
public final static int _SHUT_IN_1       = 2;
public final static int _END_SHUT_IN_1   = 3;
public final static int _FLOW_2          = 4;
public final static int _SHUT_IN_2       = 5;
public final static int _END_SHUT_IN_2   = 6;
public final static int _FINAL_HYDRO     = 7;
public final static int _SUMMARY         = 8;

/**
 * Column indices within one sample row of data, dSummary and the phase arrays: time, pressure,
 * temperature.
 */
public final static int _TIME             = 0;
public final static int _PRESSURE         = 1;
public final static int _TEMPERATURE      = 2;
public final static int _AREA_ROW         = 3;

	/**
	 * Returns a deep copy of stList and then deletes the original; a null list gives null.
	 */
	public static dstListStruct transfer(dstListStruct stList) {
		dstListStruct stResult = null;

		if (stList != null) {
			stResult = copyList(stList);
			// The original is deleted only after copyList has finished, so the copy holds nothing
			// shared with it; setting stList to null on the next line only clears this local
			// parameter, not the caller's variable.
			stList.delete();
			stList = null;
		}

		return stResult;
	}

	/**
	 * Builds a new list with iCount deep-copied items; a null list yields a freshly constructed
	 * dstListStruct with nothing copied into it.
	 */
	public static dstListStruct copyList(dstListStruct stList) {
		dstListStruct stResult = new dstListStruct();
		if (stList != null) {
			stResult.iCount = stList.iCount;
			// The array is sized from iCount, so stItem must hold at least iCount entries or the
			// loop goes out of bounds.
			stResult.stItem = new dstStruct[stList.iCount];
			for (int i = 0; i < stList.iCount; i++) {
				stResult.stItem[i] = copy(stList.stItem[i]);
			}
		}
		return stResult;
	}


	/**
	 * Makes a field-by-field deep copy: strings become new String objects and every array is
	 * reallocated, so changing the result never touches stData; null input yields a freshly
	 * constructed dstStruct.
	 */
	public static dstStruct copy(dstStruct stData) {
		int i, j;
		dstStruct stResult = new dstStruct();
		if (stData != null) {
			stResult.iTime_Unit = stData.iTime_Unit;
			stResult.iPres_Unit = stData.iPres_Unit;
			stResult.iTemp_Unit = stData.iTemp_Unit;
			// new String throws NullPointerException on null, so every String field copied here
			// must be non-null in stData.
			stResult.sKEY = new String(stData.sKEY);
			stResult.sID = new String(stData.sID);
			stResult.depthStart = stData.depthStart;
			stResult.depthEnd = stData.depthEnd;
			stResult.sFormation = new String(stData.sFormation);
			stResult.iDeviated = stData.iDeviated;
			stResult.dWhipstock = stData.dWhipstock;
			stResult.serialNo = new String(stData.serialNo);
			stResult.sReading = new String(stData.sReading);
			stResult.dPressure = stData.dPressure;
			stResult.depth = stData.depth;
			stResult.dCapacity = stData.dCapacity;
			stResult.sDateStart = new String(stData.sDateStart);
			stResult.sDateEnd = new String(stData.sDateEnd);
			stResult.sDateCalib = new String(stData.sDateCalib);
			stResult.sTimeOnBtm = new String(stData.sTimeOnBtm);
			stResult.sTimeOffBtm = new String(stData.sTimeOffBtm);
			stResult.sTestRemark = new String(stData.sTestRemark);
			stResult.sCompany = new String(stData.sCompany);
			stResult.sTestType = new String(stData.sTestType);
			stResult.sTester = new String(stData.sTester);
			stResult.sUnitNo = new String(stData.sUnitNo);
			stResult.diameter_hole = stData.diameter_hole;
			stResult.sCondition_hole = new String(stData.sCondition_hole);

			// The summary always copies all _SUMMARY rows and _COLUMNS columns, so stData.dSummary
			// must be at least that large.
			stResult.dSummary = new double[_SUMMARY][dstStruct._COLUMNS];
			for (i = 0; i < _SUMMARY; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					stResult.dSummary[i][j] = stData.dSummary[i][j];
				}
			}

			stResult.sMudType = new String(stData.sMudType);
			stResult.dMudWeight = stData.dMudWeight;
			stResult.dViscosity = stData.dViscosity;
			stResult.dWaterLoss = stData.dWaterLoss;
			stResult.dOHM_M = stData.dOHM_M;
			stResult.dSalinity = stData.dSalinity;
			stResult.dFilterCake = stData.dFilterCake;
			stResult.sCushionType = new String(stData.sCushionType);
			stResult.dCushionLength = stData.dCushionLength;
			stResult.dCushionVolume = stData.dCushionVolume;

			stResult.sGasCushionType = new String(stData.sGasCushionType);
			stResult.dGasCushionPres = stData.dGasCushionPres;
			stResult.dOil_API = stData.dOil_API;
			stResult.dWaterSalinity = stData.dWaterSalinity;

			stResult.iRecovery = stData.iRecovery;
			stResult.jRecovery = stData.jRecovery;
			// The recovery table is rebuilt at exactly iRecovery by jRecovery; cells outside those
			// counts are not carried over.
			stResult.sRecovery = new String[stData.iRecovery][stData.jRecovery];
			for (i = 0; i < stData.iRecovery; i++) {
				for (j = 0; j < stData.jRecovery; j++) {
					stResult.sRecovery[i][j] = new String(stData.sRecovery[i][j]);
				}
			}
			stResult.dLength = stData.dLength;
			stResult.dVolume = stData.dVolume;
			stResult.sComments = new String(stData.sComments);

			stResult.iDSTType = stData.iDSTType;
			stResult.iDSTTypeFlow = stData.iDSTTypeFlow;

			stResult.iGasRates = stData.iGasRates;
			stResult.jGasRates = stData.jGasRates;

			// Gas rates are sized from the copied counts, so a 3 by 5 source yields a 3 by 5
			// result even if the source array is larger.
			stResult.dGasRates = new double[stResult.iGasRates][stResult.jGasRates];

			for (i = 0; i < stData.iGasRates; i++) {
				for (j = 0; j < stData.jGasRates; j++) {
					stResult.dGasRates[i][j] = stData.dGasRates[i][j];
				}
			}

			stResult.iData = stData.iData;
			// The sample arrays here and below are sized by their count fields rather than by the
			// source arrays' lengths, so only the first count rows survive the copy.
			stResult.data = new double[stData.iData][dstStruct._COLUMNS];

			for (i = 0; i < stData.iData; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					stResult.data[i][j] = stData.data[i][j];
				}
			}
			stResult.iShut_In_1 = stData.iShut_In_1;
			stResult.dShut_In_1 = new double[stData.iShut_In_1][dstStruct._COLUMNS];

			for (i = 0; i < stData.iShut_In_1; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					stResult.dShut_In_1[i][j] = stData.dShut_In_1[i][j];
				}
			}
			stResult.iShut_In_2 = stData.iShut_In_2;
			stResult.dShut_In_2 = new double[stData.iShut_In_2][dstStruct._COLUMNS];

			for (i = 0; i < stData.iShut_In_2; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					stResult.dShut_In_2[i][j] = stData.dShut_In_2[i][j];
				}
			}

			stResult.iFlow_1 = stData.iFlow_1;
			stResult.dFlow_1 = new double[stData.iFlow_1][dstStruct._COLUMNS];

			for (i = 0; i < stData.iFlow_1; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					stResult.dFlow_1[i][j] = stData.dFlow_1[i][j];
				}
			}


			stResult.iFlow_2 = stData.iFlow_2;
			stResult.dFlow_2 = new double[stData.iFlow_2][dstStruct._COLUMNS];

			for (i = 0; i < stData.iFlow_2; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					stResult.dFlow_2[i][j] = stData.dFlow_2[i][j];
				}
			}


			stResult.sTitle1 = new String(stData.sTitle1);
			stResult.sTitle2 = new String(stData.sTitle2);
			stResult.sTitle3 = new String(stData.sTitle3);

			stResult.iXCycles = stData.iXCycles;
			stResult.dXMaximum = stData.dXMaximum;
			stResult.dXMinimum = stData.dXMinimum;
			stResult.sXAxis = new String(stData.sXAxis);

			stResult.dYMaximum = stData.dYMaximum;
			stResult.dYMinimum = stData.dYMinimum;
			stResult.dYIncrement = stData.dYIncrement;
			stResult.sYAxis = new String(stData.sYAxis);

			// Scalar fields are primitives, so plain assignment already gives an independent copy.
			stResult.lpt1 = stData.lpt1;
			stResult.upt1 = stData.upt1;
			stResult.P1 = stData.P1;
			stResult.m1 = stData.m1;
			stResult.lpt2 = stData.lpt2;
			stResult.upt2 = stData.upt2;
			stResult.P2 = stData.P2;
			stResult.m2 = stData.m2;
			stResult.lpt1f = stData.lpt1f;
			stResult.upt1f = stData.upt1f;
			stResult.P1f = stData.P1f;
			stResult.m1f = stData.m1f;
			stResult.lpt2f = stData.lpt2f;
			stResult.upt2f = stData.upt2f;
			stResult.P2f = stData.P2f;
			stResult.m2f = stData.m2f;
			stResult.mu = stData.mu;
			stResult.beta = stData.beta;
			stResult.h = stData.h;
			stResult.Tf = stData.Tf;
			stResult.phi = stData.phi;
			stResult.c = stData.c;
			stResult.rw = stData.rw;
			stResult.re = stData.re;
			stResult.Z = stData.Z;
			stResult.degF = stData.degF;
			stResult.G = stData.G;
			stResult.q = stData.q;
			stResult.K = stData.K;
			stResult.KHU = stData.KHU;
			stResult.KH = stData.KH;
			stResult.DR = stData.DR;
			stResult.EDR = stData.EDR;
			stResult.S = stData.S;
			stResult.PI = stData.PI;
			stResult.RI = stData.RI;
			stResult.qs = stData.qs;
			stResult.qAOF = stData.qAOF;
			stResult.Pwfc = stData.Pwfc;

			stResult.dPt = stData.dPt;
			stResult.dPs = stData.dPs;

		}
		return stResult;
	}

	/**
	 * Splits the raw samples in stDST.data into four phase arrays (shut-in 1, shut-in 2, flow 2,
	 * flow 1) using the phase start times held in dSummary. It changes stDST in place and returns
	 * the same reference; null is returned unchanged. Each phase uses two passes over data: the
	 * first counts matching rows to size the array, the second copies them. The phases read only
	 * data and the summary, so their order here does not matter.
	 */
	public static dstStruct parseData(dstStruct stDST) {
		double dStart = 0.0, dEnd = 0.0, dTime = 0.0;
		// A local 8-row, 3-column table that receives the stored summary rows.
		double[][] summary = new double[][] {{0.0,0.0,0.0},{0.0,0.0,0.0},{0.0,0.0,0.0},{0.0,0.0,0.0},{0.0,0.0,0.0},{0.0,0.0,0.0},{0.0,0.0,0.0},{0.0,0.0,0.0}};
		int i, j, k, iArray;
		if (stDST != null) {

			for (i = 0; i < _SUMMARY; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					summary[i][j] = stDST.dSummary[i][j];
				}
			}

			//SHUT1
			iArray = 0;
			// Shut-in 1 runs from its own start time up to the end-of-shut-in-1 time.
			dStart = summary[_SHUT_IN_1][_TIME];
			dEnd = summary[_END_SHUT_IN_1][_TIME];

			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				// The window is half-open: a sample at exactly dEnd goes to no phase here, so a
				// boundary time is never counted twice. For example, with a window of 30 to 60 and
				// sample times 25, 30, 45 and 60, only 30 and 45 are kept.
				if (dTime >= dStart && dTime < dEnd) {
					iArray++;
				}
			}
			stDST.iShut_In_1 = iArray;
			stDST.dShut_In_1 = new double[stDST.iShut_In_1][dstStruct._COLUMNS];

			k = 0;
			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				if (dTime >= dStart && dTime < dEnd) {
					// The guard keeps the second pass within the array sized by the first; since
					// both passes use the same test, k ends equal to the count.
					if (k < stDST.iShut_In_1) {
						for (i = 0; i < dstStruct._COLUMNS; i++) {
							stDST.dShut_In_1[k][i] = stDST.data[j][i];
						}
						k++;
					}
				}
			}
			// The count is reset to the number of rows actually copied.
			stDST.iShut_In_1 = k;

			dStart = 0.0;
			// Times are made relative to the first copied row. In the example above, 30 and 45
			// become 0 and 15. An empty phase keeps dStart at 0 and skips the loop.
			if (stDST.iShut_In_1 > 0) dStart = stDST.dShut_In_1[0][_TIME];
			for (i = 0; i < stDST.iShut_In_1; i++) {
				stDST.dShut_In_1[i][_TIME] -= dStart;
			}

			//SHUT2
			iArray = 0;
			// Shut-in 2 follows the same pattern, bounded by the shut-in-2 and end-of-shut-in-2
			// rows.
			dStart = summary[_SHUT_IN_2][_TIME];
			dEnd = summary[_END_SHUT_IN_2][_TIME];
			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				if (dTime >= dStart && dTime < dEnd) {
					iArray++;
				}
			}
			stDST.iShut_In_2 = iArray;
			stDST.dShut_In_2 = new double[stDST.iShut_In_2][dstStruct._COLUMNS];

			k = 0;
			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				if (dTime >= dStart && dTime < dEnd) {
					if (k < stDST.iShut_In_2) {
						for (i = 0; i < dstStruct._COLUMNS; i++) {
							stDST.dShut_In_2[k][i] = stDST.data[j][i];
						}
						k++;
					}
				}
			}
			stDST.iShut_In_2 = k;

			dStart = 0.0;
			if (stDST.iShut_In_2 > 0) dStart = stDST.dShut_In_2[0][_TIME];
			for (i = 0; i < stDST.iShut_In_2; i++) {
				stDST.dShut_In_2[i][_TIME] -= dStart;
			}

			//Flow2
			iArray = 0;
			// Flow 2 ends where shut-in 2 begins, so the two phases share a boundary without
			// overlapping.
			dStart = summary[_FLOW_2][_TIME];
			dEnd = summary[_SHUT_IN_2][_TIME];
			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				if (dTime >= dStart && dTime < dEnd) {
					iArray++;
				}
			}
			stDST.iFlow_2 = iArray;
			stDST.dFlow_2 = new double[stDST.iFlow_2][dstStruct._COLUMNS];

			k = 0;
			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				if (dTime >= dStart && dTime < dEnd) {
					if (k < stDST.iFlow_2) {
						for (i = 0; i < dstStruct._COLUMNS; i++) {
							stDST.dFlow_2[k][i] = stDST.data[j][i];
						}
						k++;
					}
				}
			}
			stDST.iFlow_2 = k;

			dStart = 0.0;
			if (stDST.iFlow_2 > 0) dStart = stDST.dFlow_2[0][_TIME];
			for (i = 0; i < stDST.iFlow_2; i++) {
				stDST.dFlow_2[i][_TIME] -= dStart;
			}

			//Flow1
			iArray = 0;
			// Flow 1 ends where shut-in 1 begins. If a summary end time is not after its start,
			// the phase gets a zero-length array and count 0.
			dStart = summary[_FLOW_1][_TIME];
			dEnd = summary[_SHUT_IN_1][_TIME];
			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				if (dTime >= dStart && dTime < dEnd) {
					iArray++;
				}
			}
			stDST.iFlow_1 = iArray;
			stDST.dFlow_1 = new double[stDST.iFlow_1][dstStruct._COLUMNS];

			k = 0;
			for (j = 0; j < stDST.iData; j++) {
				dTime = stDST.data[j][_TIME];
				if (dTime >= dStart && dTime < dEnd) {
					if (k < stDST.iFlow_1) {
						for (i = 0; i < dstStruct._COLUMNS; i++) {
							stDST.dFlow_1[k][i] = stDST.data[j][i];
						}
						k++;
					}
				}
			}
			stDST.iFlow_1 = k;

			dStart = 0.0;
			if (stDST.iFlow_1 > 0) dStart = stDST.dFlow_1[0][_TIME];
			for (i = 0; i < stDST.iFlow_1; i++) {
				stDST.dFlow_1[i][_TIME] -= dStart;
			}
		}
		return stDST;
	}

	/**
	 * Returns a new list holding deep copies of the existing items followed by a copy of stItem,
	 * and deletes stList. A null list gives a one-item list. A null stItem appends a freshly
	 * constructed record, because copy returns one for null.
	 */
	public static dstListStruct add(dstStruct stItem, dstListStruct stList) {
		int i;
		int nSize = 0, nCount = 0;
		dstListStruct stCopy = null;
		dstListStruct stResult = null;

		// The new size is one more than the current count. For example, 2 items give nSize 3, with
		// the new item at index 2.
		if (stList != null) {
			nSize = stList.iCount;
			nSize++;
		} else nSize = 1;

		stCopy = new dstListStruct();
		stCopy.stItem = new dstStruct[nSize];

		if (stList != null) {
			if (stList.iCount > 0) {
				for (i = 0; i < stList.iCount; i++) {
					if (nCount < nSize) {
						stCopy.stItem[nCount] = copy(stList.stItem[i]);
						nCount++;
					}

				}
			}
			// The old list is deleted once its items are copied, so callers must use the returned
			// list from here on.
			stList.delete();
		}
		// nCount equals the number of items copied, which is nSize - 1, so this is the last free
		// slot.
		stCopy.stItem[nCount] = new dstStruct();
		stCopy.stItem[nCount] = copy(stItem);
		nCount++;
		stCopy.iCount = nCount;

		// The staging list is copied once more into the result, then deleted, so the returned list
		// shares no items with it.
		stResult = new dstListStruct();
		stResult.stItem = new dstStruct[nCount];
		stResult.iCount = nCount;

		for (i = 0; i < stCopy.iCount; i++) {
			stResult.stItem[i] = copy(stCopy.stItem[i]);
		}

		stCopy.delete();

		return stResult;
	}


	/**
	 * Returns a new list in which every item whose sKEY equals sKey is replaced by a copy of
	 * stItem, and every other item is copied unchanged. stList is deleted. The count is unchanged,
	 * and a key with no match gives plain copies. A null list returns null.
	 */
	public static dstListStruct modify(String sKey, dstStruct stItem, dstListStruct stList) {
		int i;
		dstListStruct stCopy = null;
		dstListStruct stResult = null;

		if (stList != null) {
			stCopy = new dstListStruct();
			stCopy.stItem = new dstStruct[stList.iCount];
			stCopy.iCount = stList.iCount;

			if (stList.iCount > 0) {
				for (i = 0; i < stList.iCount; i++) {
					// Each match is replaced, so duplicate keys all receive the new item. sKey
					// must be non-null whenever the list has items, because equals is called on
					// it.
					if (sKey.equals(stList.stItem[i].sKEY)) stCopy.stItem[i] = copy(stItem);
					else stCopy.stItem[i] = copy(stList.stItem[i]);
				}
			}
			stList.delete();

			stResult = new dstListStruct();
			stResult.stItem = new dstStruct[stCopy.iCount];
			stResult.iCount = stCopy.iCount;

			for (i = 0; i < stCopy.iCount; i++) {
				stResult.stItem[i] = copy(stCopy.stItem[i]);
			}
			stCopy.delete();

			// The local is pointed at the new list so that the single return below covers both the
			// null and non-null cases.
			stList = stResult;
		}
		return stList;
	}

	/**
	 * Returns a new list without the item whose sKEY equals sKey, and stList is deleted. A null
	 * list gives null. A one-item list is deleted and null is returned without checking the key.
	 */
	public static dstListStruct remove(String sKey, dstListStruct stList) {
		dstListStruct stCopy = null;
		dstListStruct stResult  = null;
		int i, nIndex = -1, nCount = 0, nSize = 0;

		if (stList == null)
			return null;
		// From here on stList is known to be non-null with a count other than one.
		if (stList.iCount == 1) {
			stList.delete();
			return null;
		}

		// The new array starts one slot short, on the assumption that one item will be dropped;
		// for an empty list, Math.max keeps the length at 0 rather than -1.
		if (stList != null) {
			nSize = stList.iCount;
			nSize--;
			stCopy = new dstListStruct();
			stCopy.stItem = new dstStruct[Math.max(nSize, 0)];

			for (i = 0; i < stList.iCount; i++) {
				// The loop does not stop at the first hit, so nIndex ends at the last matching
				// item. With keys A, B, B and sKey B, only the item at index 2 is dropped.
				if(sKey.equals(stList.stItem[i].sKEY)) nIndex = i;
			}
			// A key that is not in the list leaves every item in place.
			if (nIndex == -1) stCopy.stItem = new dstStruct[++nSize];
		}
		if (stList != null) {
			if (stList.iCount > 0) {
				for (i = 0; i < stList.iCount; i++) {
					// Items are copied in order, skipping nIndex. For keys A, B, C with sKey B,
					// nSize is 2 and the result is A, C. nCount < nSize stops the copying at the
					// new size.
					if (nCount < nSize && i != nIndex) {
						stCopy.stItem[nCount] = copy(stList.stItem[i]);
						nCount++;
					}
				}
			}
			stList.delete();
		}
		// nCount can be less than nSize only if the list had fewer items than its count claims;
		// the result is sized by nCount.
		stCopy.iCount = nCount;

		stResult = new dstListStruct();
		stResult.stItem = new dstStruct[nCount];
		stResult.iCount = nCount;

		// As in add and modify, staging items are copied into the result before the staging list
		// is deleted.
		for (i = 0; i < stCopy.iCount; i++) {
			stResult.stItem[i] = copy(stCopy.stItem[i]);
		}
		stCopy.delete();

		return stResult;
	}

	/**
	 * Writes a readable report of one test record to standard output. Optional sections appear
	 * only when at least one of their fields is non-empty or positive. The summary, recovery,
	 * gas-rate and analysis sections always print. Every String field read here must be non-null,
	 * because length() is called on it.
	 */
	public static void print(dstStruct stDST) {
		int i, j;

		if (stDST != null) {
			System.out.println(stDST.depthStart + " to " + stDST.depthEnd + " " + stDST.sFormation);

			if (stDST.serialNo.length() > 0) System.out.println("Serial No: " + stDST.serialNo);
			// Pressure and depth print only when both are non-zero.
			if ((stDST.dPressure != 0.0) && (stDST.depth != 0.0)) System.out.println(stDST.dPressure + " psi @ " + stDST.depth + " ft");
			if (stDST.sDateStart.length() > 0) System.out.println("Date Start: " + stDST.sDateStart);
			if (stDST.sDateEnd.length() > 0) System.out.println("Date End: " + stDST.sDateEnd);
			if (stDST.sTestRemark.length() > 0) System.out.println("Test Comments: " + stDST.sTestRemark);

			if ((stDST.sCompany.length() > 0) || (stDST.sTestType.length() > 0) || (stDST.sTester.length() > 0)) {
				System.out.println("");
				System.out.println(" ** Logging Company Information ** ");
				System.out.println("");

				if (stDST.sCompany.length() > 0) System.out.println("Company: " + stDST.sCompany);
				if (stDST.sTestType.length() > 0) System.out.println("Test Type: " + stDST.sTestType);
				if (stDST.sTester.length() > 0) System.out.println("Engineer: " + stDST.sTester);
				if (stDST.sUnitNo.length() > 0) System.out.println("Unit Number: " + stDST.sUnitNo);
			}

			if ((stDST.diameter_hole > 0.0) || (stDST.sCondition_hole.length() > 0)) {
				System.out.println("");
				System.out.println(" ** Hole Information ** ");
				System.out.println("");

				if (stDST.diameter_hole > 0.0) System.out.println("Diameter: " + stDST.diameter_hole + " in");
				if (stDST.sCondition_hole.length() > 0) System.out.println("Condition: " + stDST.sCondition_hole);
			}

			if (stDST.sTestRemark.length() > 0) {
				System.out.println("");
				System.out.println("Test Comments: " + stDST.sTestRemark);
			}

			System.out.println("");
			System.out.println(" ** Pressure Summary Table Array ** ");
			System.out.println("");
			System.out.println(" Time  Pressure  Temperature Annotation ");
			System.out.println("(min)   (psig)     (deg F)  ");

			// Each summary row prints its time, pressure and temperature followed by the label at
			// the same index in dstStruct.ANNOTATION, which must therefore hold at least _SUMMARY
			// entries.
			for (i = 0; i < _SUMMARY; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					System.out.print(stDST.dSummary[i][j] + " ");
				}
				System.out.print(dstStruct.ANNOTATION[i] + " ");

				System.out.println("");
			}
			System.out.println("");
			if ((stDST.dMudWeight > 0.0) || (stDST.sMudType.length() > 0) || (stDST.dViscosity > 0.0) || (stDST.dWaterLoss > 0.0) || (stDST.dOHM_M > 0.0)
				|| (stDST.dSalinity > 0.0) || (stDST.dFilterCake > 0.0)) {
				System.out.println("");
				System.out.println(" ** Mud Information ** ");
				System.out.println("");

				if (stDST.sMudType.length() > 0) System.out.println("Mud Type:    " + stDST.sMudType);
				if (stDST.dMudWeight > 0.0) System.out.println("Mud Weight:  " + stDST.dMudWeight + " lb/gal");
				if (stDST.dViscosity > 0.0) System.out.println("Viscosity:   " + stDST.dViscosity + " sec/qt");
				if (stDST.dWaterLoss > 0.0) System.out.println("Water Loss:  " + stDST.dWaterLoss + " cubic in");
				if (stDST.dOHM_M > 0.0) System.out.println("Resistivity: " + stDST.dOHM_M + " ohm-m");
				if (stDST.dSalinity > 0.0) System.out.println("Salinity:    " + stDST.dSalinity + " ppm");
				if (stDST.dFilterCake > 0.0) System.out.println("Filter Cake: " + stDST.dFilterCake + " in");
			}
			if ((stDST.dCushionLength > 0.0) || (stDST.sCushionType.length() > 0) || (stDST.dCushionVolume > 0.0) || (stDST.sGasCushionType.length() > 0) || (stDST.dGasCushionPres > 0.0)) {
				System.out.println("");
				System.out.println(" ** Cushion Information ** ");
				System.out.println("");

				if (stDST.sCushionType.length() > 0) System.out.println("Cushion Type: " + stDST.sCushionType);
				if (stDST.dCushionLength > 0.0) System.out.println("Length:       " + stDST.dCushionLength + " ft");
				if (stDST.dCushionVolume > 0.0) System.out.println("Volume:       " + stDST.dCushionVolume + " bbl");

				if (stDST.sGasCushionType.length() > 0) System.out.println("Gas Cushion Type: " + stDST.sGasCushionType);
				if (stDST.dGasCushionPres > 0.0) System.out.println("Pressure:         " + stDST.dGasCushionPres + " psig");
			}

			if ((stDST.dOil_API > 0.0) || (stDST.dWaterSalinity > 0.0)) {
				if (stDST.dOil_API > 0.0) System.out.println("Oil Gravity:    " + stDST.dOil_API + " deg API");
				if (stDST.dWaterSalinity > 0.0) System.out.println("Water Salinity: " + stDST.dWaterSalinity + " ppm");

			}

			System.out.println("");
			System.out.println(" ** Recovery Table ** ");
			System.out.println("");
			System.out.println(" Length  Description                      Volume ");
			System.out.println(" (ft)                                      (bbl) ");
			// Recovery cells are strings printed in row order, limited by iRecovery and jRecovery
			// rather than by the array sizes.
			for (i = 0; i < stDST.iRecovery; i++) {
				for (j = 0; j < stDST.jRecovery; j++) {
					System.out.print(stDST.sRecovery[i][j] + " ");
				}
				System.out.println("");
			}

			System.out.println("");
			System.out.println("Total Length:" + stDST.dLength + " (ft)  Total Volume:" + stDST.dVolume + " (bbl)");
			System.out.println("Recovery Comments: " + stDST.sComments);

			System.out.println("");
			System.out.println(" ** Gas Rates Table ** ");
			System.out.println("");
			System.out.println(" Period  Time   Choke   Pressure   Gas Rate ");
			System.out.println("        (min)    (in)    (psig)    (Mcf/day) ");
			// Gas-rate rows print as raw doubles, one table row per line.
			for (i = 0; i < stDST.iGasRates; i++) {
				for (j = 0; j < stDST.jGasRates; j++) {
					System.out.print(stDST.dGasRates[i][j] + " ");
				}
				System.out.println("");
			}

			System.out.println("");
			System.out.println("");

			System.out.println(" ** Quantitative Analysis **");
			System.out.println("");
			// oil test
			if (stDST.iDSTType == dstStruct._FLUID_DST) {
				// Only the fluid and gas types print a formula block; any other iDSTType skips
				// straight to the shared results below.
				System.out.println(" m = 162.6 q B u / k h ");
				System.out.println(" where: ");
				// The slope is printed as an absolute value, so a negative m2 appears positive.
				System.out.println("   slope (m)        = " + Math.abs(stDST.m2) + " psi/cycle");
				System.out.println("   Flow Rate (q)    = " + stDST.q + " STB/day");
				System.out.println("   FVF (B)          = " + stDST.beta + " RB/STB");
				System.out.println("   Viscosity (u)    = " + stDST.mu + " cp");
				System.out.println("   Thickness (h)    = " + stDST.h + " ft");
				System.out.println("   Permeability (K) = " + stDST.K + " md");
			}
			// gas test
			if (stDST.iDSTType == dstStruct._GAS_DST) {
				System.out.println(" m = 1637 q T Z u / k h ");
				System.out.println(" where: ");
				System.out.println("   slope (m)         = " + Math.abs(stDST.m2) + " psi/cycle");
				System.out.println("   Flow Rate (q)     = " + stDST.q + " STB/day");
				System.out.println("   Temperature (T)   = " + stDST.degF + " deg F");
				System.out.println("   Gas Deviation (Z) = " + stDST.Z);
				System.out.println("   Viscosity (u)     = " + stDST.mu + " cp");
				System.out.println("   Thickness (h)     = " + stDST.h + " ft");
				System.out.println("   Permeability (K)  = " + stDST.K + " md");
			}

			System.out.println("");
			System.out.println("Transmissibility (Kh/u)     = " + stDST.KHU);
			System.out.println("Permeability Thickness (Kh) = " + stDST.KH);
			System.out.println("Damage Ratio                = " + stDST.DR);
			System.out.println("Estimated Damage Ratio      = " + stDST.EDR);
			System.out.println("Skin Factor                 = " + stDST.S);
			System.out.println("Skin Factor Pressure Drop   = " + stDST.dPs + " (psi)");
			// Fluid tests add the productivity, radius-of-investigation and settled-rate lines;
			// gas tests add the turbulence and open-flow lines instead.
			if (stDST.iDSTType == dstStruct._FLUID_DST) {
				System.out.println("Productive Index            = " + stDST.PI);
				System.out.println("Radius of Investigation     = " + stDST.RI + " (ft)");
				System.out.println("Settled Production Rate (qs)= " + stDST.qs + " (STB/day)");
			}
			if (stDST.iDSTType == dstStruct._GAS_DST) {
				System.out.println("Flow Pressure Turbulence (Pwfc) = " + stDST.Pwfc + " (psi)");
				System.out.println("Turbulence Pressure Drop        = " + stDST.dPt + " (psi)");
				System.out.println("Absolute Open Flow (qAOF)       = " + stDST.qAOF + " (Mcf/day)");
				System.out.println("   Specific Gravity (G) = " + stDST.G);
			}

			// These reservoir inputs print for every test type.
			System.out.println("   Flow Time (Tf)       = " + stDST.Tf + " min");
			System.out.println("   Porosity             = " + stDST.phi);
			System.out.println("   Compressibilty (c)   = " + stDST.c + " vol/vol/psi");
			System.out.println("   Well Bore Radius(rw) = " + stDST.rw + " ft");
			System.out.println("   Effective Radius(rw) = " + stDST.re + " ft");
		}
	}

	/**
	 * Prints the rows of one shut-in array, one row per line with columns separated by spaces.
	 * iShutInNo 1 selects shut-in 1 and 2 selects shut-in 2; any other value leaves the size at 0
	 * so nothing prints. A null record prints nothing.
	 */
	public static void printShutIn(int iShutInNo, dstStruct stItem) {
		int iArraySize = 0;
		double[][] data=null;
		int i, j;
		if (stItem != null) {
			// The count field, not the array length, bounds the loop, so the count must not exceed
			// the array's row count.
			switch(iShutInNo) {
				case 1: iArraySize = stItem.iShut_In_1; data = stItem.dShut_In_1; break;
				case 2: iArraySize = stItem.iShut_In_2; data = stItem.dShut_In_2; break;
			}
			for (i = 0; i < iArraySize; i++) {
				for (j = 0; j < dstStruct._COLUMNS; j++) {
					System.out.print(data[i][j] + " ");
				}
				System.out.println("");
			}
		}
	}
}
