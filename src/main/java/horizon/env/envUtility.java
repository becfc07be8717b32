/*
 * Copies, grows, edits, shrinks, sorts and prints lists of envStruct records, each list holding a
 * count iCount and an array stItem. add, modify and remove never edit the array in place: they
 * copy into a temporary list, delete the input, then copy again into a fresh list, so callers must
 * replace their reference with the returned one. copy is the deep per-record copy that every list
 * operation relies on, while copyEnv takes only the scalar and single string fields. Six parallel
 * string arrays per record, chosen by a code 0 to 5, are grown by addDataItem, searched by
 * doesMatch and listed by print.
 */
package horizon.env;

import veltemex.veltemexHeadersStruct;

// *************************************************************************************************
//
// Utility routines for envStruct and envListStruct structures
//
// *************************************************************************************************
public class envUtility {

	// *************************************************************************************************
	// Add in the header data for a list
	public static envListStruct addHeaderData (veltemexHeadersStruct veltemexHeadersStruct,
			envListStruct envListStruct) {

		// If either argument is null the list comes back untouched, and it may be null. Only the
		// header fields are overwritten; iSource, sKGS, source, sReference and the items keep
		// their values.
		if (veltemexHeadersStruct != null && envListStruct != null) {

			// Each new String copy throws NullPointerException when the matching header field is
			// null, so every string field of the header must be set.
			envListStruct.sKID = new String(veltemexHeadersStruct.sKID);
			envListStruct.sKEY = new String(veltemexHeadersStruct.sKEY);
			envListStruct.iType = veltemexHeadersStruct.iType;
			envListStruct.sAPI = new String(veltemexHeadersStruct.sAPI);
			envListStruct.sName = new String(veltemexHeadersStruct.sName);
			envListStruct.status = new String(veltemexHeadersStruct.status);
			envListStruct.dLatitude = veltemexHeadersStruct.dLatitude;
			envListStruct.dLongitude = veltemexHeadersStruct.dLongitude;
			envListStruct.depth = veltemexHeadersStruct.depth;
			envListStruct.dGL = veltemexHeadersStruct.dGL;

		}
		return(envListStruct);
	}

	// *************************************************************************************************
	// Copy lists
	public static envListStruct copyList (envListStruct In) {

		envListStruct Out = null;
		// Null is returned not only for null input but also for a list with iCount 0, so copying
		// an empty list drops its header fields too.
		if (In != null && In.iCount > 0) {
			Out = new envListStruct();

			Out.iSource = In.iSource; 
			Out.sKID = new String(In.sKID);
			Out.sKEY = new String(In.sKEY);
			Out.iType = In.iType;
			Out.sAPI = new String(In.sAPI);
			Out.sName = new String(In.sName);
			Out.status = new String(In.status);
			Out.dLatitude = In.dLatitude;
			Out.dLongitude = In.dLongitude;
			Out.depth = In.depth;
			Out.dGL = In.dGL;
			Out.sKGS = new String(In.sKGS);
			Out.source = new String(In.source);
			Out.sReference = new String(In.sReference);

			Out.iCount = In.iCount;
			// The array is sized from iCount, not from the source array's length. Each element is
			// deep-copied by copy, so a null slot comes back as a default-constructed envStruct.
			Out.stItem = new envStruct [In.iCount];
			for (int i=0; i<In.iCount; i++) Out.stItem[i] = copy (In.stItem[i]);

		}
		return (Out);
	}

	// *************************************************************************************************
	// Transfer - copy the list and delete the original
	public static envListStruct transfer (envListStruct In) {

		envListStruct Out = null;
		if (In != null) {
			// Because copyList returns null for an empty list, transferring an empty list yields
			// null even though the input was not null.
			Out = copyList (In);
			// Setting In to null clears only the local parameter. The caller's variable still
			// points at the deleted list.
			In.delete(); In = null;
		}
		return (Out);
	}

	// *************************************************************************************************
	// Add an element to the end of the list
	public static envListStruct add (envStruct stItem, envListStruct envListStruct) {

		// These defaults are what a new list gets when the input list is null: iSource -1, sKGS
		// "YES", and empty source and reference.
		int i=0, n=0, iCount=0, iSource = -1;
		envListStruct temp = null;
		String sKGS = "YES", source = "", sReference = "";

		// Add one to the count
		if (envListStruct != null) iCount = envListStruct.iCount + 1;
		else iCount = 1;
		// A list of 3 elements gives iCount 4, so temp gets 4 slots and the new item lands in slot
		// 3.
		temp = new envListStruct();
		temp.stItem = new envStruct[iCount];

		// Copy the existing elements and delete the old list
		if (envListStruct != null) {
			iSource = envListStruct.iSource; 
			sKGS = new String(envListStruct.sKGS);
			source = new String(envListStruct.source);
			sReference = new String(envListStruct.sReference);

			if (envListStruct.iCount > 0) {
				for (i=0; i<envListStruct.iCount; i++) {
					// This guard always holds, since the old count is one less than iCount.
					if (n < iCount) {
						temp.stItem[n] = copy (envListStruct.stItem[i]);
						n++;
					}
				}
			}
			// The old list is deleted before the result is built, so the caller's original
			// reference must not be used again.
			envListStruct.delete();
			envListStruct = null;
		}

		// Add in the new element at the end
		temp.stItem[n] = new envStruct();
		// The new item is deep-copied, so later changes to the caller's stItem do not reach the
		// list.
		temp.stItem[n] = copy (stItem);
		n++;

		temp.iCount = n;

		// Now store back in a real copy
		envListStruct = new envListStruct();
		envListStruct.stItem = new envStruct [n];
		envListStruct.iCount = n;

		envListStruct.iSource = iSource;
		envListStruct.sKGS = new String(sKGS);
		envListStruct.source = new String(source);
		envListStruct.sReference = new String(sReference);

		for (i=0; i<temp.iCount; i++) envListStruct.stItem[i] = copy (temp.stItem[i]);

		// Delete the temporary structures
		temp.delete();
		temp = null;

		return(envListStruct);
	}


	// *************************************************************************************************
	// Modify an element in the list, replacing every element whose KEY matches
	public static envListStruct modify (String sKEY, envStruct stItem, envListStruct envListStruct) {

		int i=0, iSource = -1;
		envListStruct temp = null;
		String sKGS = "YES", source = "", sReference = "";

		// A null list returns null, and stItem is ignored.
		if (envListStruct != null) {

			iSource = envListStruct.iSource; 
			sKGS = new String(envListStruct.sKGS);
			source = new String(envListStruct.source);
			sReference = new String(envListStruct.sReference);

			temp = new envListStruct();
			temp.stItem = new envStruct [envListStruct.iCount];
			temp.iCount = envListStruct.iCount;
			for (i=0; i<envListStruct.iCount; i++) {
				// sKEY and every stored element must be non-null whenever the list has elements.
				// Every element with an equal key gets its own copy of stItem, so duplicate keys
				// are all replaced. With no match the content is unchanged but the list is still
				// rebuilt.
				if (sKEY.equals (envListStruct.stItem[i].sKEY)) temp.stItem[i] = copy (stItem);
				else temp.stItem[i] = copy (envListStruct.stItem[i]);
			}

			// The input list is deleted here, so only the returned list is valid afterwards.
			envListStruct.delete();
			envListStruct = null;

			// Store back in the real copy
			envListStruct = new envListStruct();
			envListStruct.stItem = new envStruct [temp.iCount];
			envListStruct.iCount = temp.iCount;

			envListStruct.iSource = iSource;
			envListStruct.sKGS = new String(sKGS);
			envListStruct.source = new String(source);
			envListStruct.sReference = new String(sReference);

			for (i=0; i<temp.iCount; i++) envListStruct.stItem[i] = copy (temp.stItem[i]);

			// Delete the temporary structures
			temp.delete();
			temp = null;

		}
		return(envListStruct);
	}

	// *************************************************************************************************
	// Remove an element in the list.  
	// A list holding a single element is deleted and null is returned
	public static envListStruct remove (String sKEY, envListStruct In) {

		// Returns a new list without the element whose key is sKEY and deletes In, so callers must
		// use the returned reference. Requires a non-null sKEY when In holds more than one element.
		int i=0, n=0, iCount=0, iItemToRemove=-1, iSource=-1;
		envListStruct temp = null;
		String sKGS = "YES", source = "", sReference = "";

		if (In != null) {
			// A one-element list is deleted and null returned whether or not its key matches sKEY.
			if (In.iCount == 1) {
				In.delete(); In = null;
			}
			else {
				// With 4 elements and the key at index 1, iCount is 3 and the loop below copies
				// indexes 0, 2 and 3. A list with iCount 0 reaches here too: Math.max keeps the
				// array length at 0, nothing matches, and an empty list is returned.
				iCount = In.iCount - 1;
				temp = new envListStruct();
				temp.stItem = new envStruct [Math.max(iCount, 0)];

				iSource = In.iSource;
				sKGS = new String(In.sKGS);
				source = new String(In.source);
				sReference = new String(In.sReference);

				for (i=0; i<In.iCount; i++) {
					// The last matching index wins, so with keys A, B, A removing A drops index 2
					// and leaves A, B. A key of "0" never selects an element, so such elements are
					// kept.
					if (sKEY.equals(In.stItem[i].sKEY)) {
						if (!sKEY.equals("0")) iItemToRemove = i;
					}
				}
				// A key that is not in the list leaves every element in place.
				if (iItemToRemove == -1) temp.stItem = new envStruct [++iCount];

				if (In.iCount > 0) {
					for (i=0; i<In.iCount; i++) {
						// The n < iCount cap stops the copy from overrunning temp; once an element
						// is chosen for removal, temp has exactly one slot per kept element.
						if (n < iCount && i != iItemToRemove) {
							temp.stItem[n] = copy (In.stItem[i]);
							n++;
						}
					}
				}
				// In is deleted before being reassigned to the rebuilt list, so the caller's
				// reference to the old list is stale.
				In.delete();

				temp.iCount = n;

				// Store back in the real copy
				In = new envListStruct();
				In.stItem = new envStruct [n];
				In.iCount = n;

				In.iSource = iSource;
				In.sKGS = new String(sKGS);
				In.source = new String(source);
				In.sReference = new String(sReference);

				for (i=0; i<temp.iCount; i++) In.stItem[i] = copy (temp.stItem[i]);

				// Delete the temporary structures
				temp.delete();
				temp = null;
			}
		}

		return (In);
	}

	// *************************************************************************************************
	// Make a copy of an envStruct
	public static envStruct copy (envStruct In) {

		int i=0;
		// A non-null envStruct is always returned; null input gives a default-constructed record.
		envStruct Out = new envStruct();

		if (In != null) {

			// sKEY and the other string fields copied below must be non-null, or new String throws
			// NullPointerException.
			Out.sKEY = new String (In.sKEY);
			Out.depthStart = In.depthStart;
			Out.depthEnd = In.depthEnd;
			Out.dBed = In.dBed;
			Out.icontl = In.icontl;
			Out.icstl = In.icstl;
			Out.ifrsh = In.ifrsh;
			Out.ibrcksh = In.ibrcksh;
			Out.ihyper = In.ihyper;
			Out.ishore = In.ishore;
			Out.ioff_tran = In.ioff_tran;
			Out.ioffshr = In.ioffshr;
			Out.ishlf_m = In.ishlf_m;
			Out.ishlf_o = In.ishlf_o;
			Out.ibthyl_u = In.ibthyl_u;
			Out.ibthyl_m = In.ibthyl_m;
			Out.ibthyl_l = In.ibthyl_l;
			Out.iabyssl = In.iabyssl;
			Out.sDepEnv = new String (In.sDepEnv);
			Out.sDescrip = new String (In.sDescrip);
			Out.iType = In.iType;
			Out.sType = new String (In.sType);
			Out.sGroup = new String (In.sGroup);
			Out.sGroup2 = new String (In.sGroup2);
			Out.sGroup3 = new String (In.sGroup3);

			// iData is always allocated with 6 entries, and In.iData must hold at least 6.
			Out.iData = new int [6];
			for (i=0; i<6; i++) Out.iData[i] = In.iData[i];
			Out.iLith_T = In.iLith_T;
			Out.iLith = In.iLith;
			Out.iColor = In.iColor;
			Out.iFossil = In.iFossil;
			Out.iGenus_T = In.iGenus_T;
			Out.iGenus = In.iGenus;

			// Each array is copied only when its count is positive; otherwise Out keeps whatever
			// envStruct's constructor gives it. Each count must not exceed the length of its
			// source array.
			if (Out.iLith_T > 0) {
				Out.sLith_T = new String [Out.iLith_T];
				for (i=0; i<Out.iLith_T; i++) Out.sLith_T[i] = new String (In.sLith_T[i]);
			}
			if (Out.iLith > 0) {
				Out.sLith = new String [Out.iLith];
				for (i=0; i<Out.iLith; i++) Out.sLith[i] = new String (In.sLith[i]);
			}
			if (Out.iColor > 0) {
				Out.sColor = new String [Out.iColor];
				for (i=0; i<Out.iColor; i++) Out.sColor[i] = new String (In.sColor[i]);
			}
			if (Out.iFossil > 0) {
				Out.sFossil = new String [Out.iFossil];
				for (i=0; i<Out.iFossil; i++) Out.sFossil[i] = new String (In.sFossil[i]);
			}
			if (Out.iGenus_T > 0) {
				Out.sGenus_T = new String [Out.iGenus_T];
				for (i=0; i<Out.iGenus_T; i++) Out.sGenus_T[i] = new String (In.sGenus_T[i]);
			}
			if (Out.iGenus > 0) {
				Out.sGenus = new String [Out.iGenus];
				for (i=0; i<Out.iGenus; i++) Out.sGenus[i] = new String (In.sGenus[i]);
			}
		}
		return (Out);
	}

	// *************************************************************************************************
	// Make a copy of an envStruct just the environment and interpretation, no data
	public static envStruct copyEnv (envStruct In) {

		// iData, the six counts and their string arrays are not copied, so they stay at
		// envStruct's defaults in the result.
		envStruct Out = new envStruct();

		if (In != null) {

			Out.sKEY = new String (In.sKEY);
			Out.depthStart = In.depthStart;
			Out.depthEnd = In.depthEnd;
			Out.dBed = In.dBed;
			Out.icontl = In.icontl;
			Out.icstl = In.icstl;
			Out.ifrsh = In.ifrsh;
			Out.ibrcksh = In.ibrcksh;
			Out.ihyper = In.ihyper;
			Out.ishore = In.ishore;
			Out.ioff_tran = In.ioff_tran;
			Out.ioffshr = In.ioffshr;
			Out.ishlf_m = In.ishlf_m;
			Out.ishlf_o = In.ishlf_o;
			Out.ibthyl_u = In.ibthyl_u;
			Out.ibthyl_m = In.ibthyl_m;
			Out.ibthyl_l = In.ibthyl_l;
			Out.iabyssl = In.iabyssl;
			Out.sDepEnv = new String (In.sDepEnv);
			Out.sDescrip = new String (In.sDescrip);
			Out.iType = In.iType;
			Out.sType = new String (In.sType);
			Out.sGroup = new String (In.sGroup);
			Out.sGroup2 = new String (In.sGroup2);
			Out.sGroup3 = new String (In.sGroup3);

		}
		return (Out);
	}

	// *************************************************************************************************
	// Add an item to the environment
	public static envStruct addDataItem (int iCount, String sItem, int iCode, envStruct Environment) {

		int i=0, n=0;
		String [] temp = null;
		String sTemp = "";

		// iCount comes from the caller rather than from the record and must not exceed the current
		// length of the chosen array; a smaller value truncates the array to iCount plus the new
		// item. iData is not updated. A code outside 0 to 5 leaves the record unchanged.
		if (Environment != null) {

			temp = new String [iCount + 1];  // Add one - the last one to add
			for (i=0; i<iCount; i++) {
				switch (iCode) {
				case 0: sTemp = new String (Environment.sLith_T[i]); break;
				case 1: sTemp = new String (Environment.sLith[i]); break;
				case 2: sTemp = new String (Environment.sColor[i]); break;
				case 3: sTemp = new String (Environment.sFossil[i]); break;
				case 4: sTemp = new String (Environment.sGenus_T[i]); break;
				case 5: sTemp = new String (Environment.sGenus[i]); break;
				}
				temp[n] = new String (sTemp);
				n++;
			}
			// For code 2 with iCount 2, sColor {a, b} and sItem c, temp becomes {a, b, c}, and
			// sColor and iColor are replaced by that array and 3. sItem must be non-null.
			temp[n] = new String (sItem);
			n++;
			switch (iCode) {
			case 0: 
				Environment.sLith_T = new String [n];
				Environment.iLith_T = n;
				for (i=0; i<n; i++) Environment.sLith_T[i] = new String (temp[i]); break;
			case 1: 
				Environment.sLith = new String [n];
				Environment.iLith = n;
				for (i=0; i<n; i++) Environment.sLith[i] = new String (temp[i]); break;
			case 2: 
				Environment.sColor = new String [n];
				Environment.iColor = n;
				for (i=0; i<n; i++) Environment.sColor[i] = new String (temp[i]); break;
			case 3: 
				Environment.sFossil = new String [n];
				Environment.iFossil = n;
				for (i=0; i<n; i++) Environment.sFossil[i] = new String (temp[i]); break;
			case 4: 
				Environment.sGenus_T = new String [n];
				Environment.iGenus_T = n;
				for (i=0; i<n; i++) Environment.sGenus_T[i] = new String (temp[i]); break;
			case 5: 
				Environment.sGenus = new String [n];
				Environment.iGenus = n;
				for (i=0; i<n; i++) Environment.sGenus[i] = new String (temp[i]); break;
			}
		}
		return (Environment);
	}

	// *************************************************************************************************
	// See if matching data in environment
	public static boolean doesMatch (int iCode, String sItem, envStruct Environment) {

		boolean bFlag = false;
		int i = 0;

		if (Environment != null) {
			// Only a positive iData entry for iCode allows a search, so a zero or negative flag
			// returns false even when items exist. An iCode outside iData's bounds throws
			// ArrayIndexOutOfBoundsException.
			if (Environment.iData[iCode] > 0) {
				switch (iCode) {

				case 0: 
					for (i=0; i<Environment.iLith_T; i++) {
						// Both sides are lower-cased, so the match ignores case. The loop keeps
						// scanning after a hit, and sItem must be non-null.
						if(sItem.toLowerCase().equals(Environment.sLith_T[i].toLowerCase())) bFlag = true;
					}
					break;
				case 1: 
					for (i=0; i<Environment.iLith; i++) {
						if(sItem.toLowerCase().equals(Environment.sLith[i].toLowerCase())) bFlag = true;
					}
					break;
				case 2: 
					for (i=0; i<Environment.iColor; i++) {
						if(sItem.toLowerCase().equals(Environment.sColor[i].toLowerCase())) bFlag = true;
					}
					break;
				case 3: 
					for (i=0; i<Environment.iFossil; i++) {
						if(sItem.toLowerCase().equals(Environment.sFossil[i].toLowerCase())) bFlag = true;
					}
					break;
				case 4: 
					for (i=0; i<Environment.iGenus_T; i++) {
						if(sItem.toLowerCase().equals(Environment.sGenus_T[i].toLowerCase())) bFlag = true;
					}
					break;
				case 5: 
					for (i=0; i<Environment.iGenus; i++) {
						if(sItem.toLowerCase().equals(Environment.sGenus[i].toLowerCase())) bFlag = true;
					}
					break;
				}
			}
		}
		return (bFlag);
	}

	// *************************************************************************************************
	// Sort the environments by starting depth using a bubble sort
	public static envListStruct bubbleSort (envListStruct envListStruct) {

		int i = 0;
		// The flag means a swap happened in the last pass. It starts true only so the first pass
		// runs.
		boolean sorted = true;
		envStruct temp = null;

		if (envListStruct != null && envListStruct.iCount > 1) {

			// Repeat passes until no elements were swapped
			while (sorted) {
				sorted = false;
				for (i=0; i<envListStruct.iCount-1; i++) {
					// The strict greater-than leaves equal depthStart values in their original
					// order. Depths 30, 10, 20 become 10, 20, 30 after one pass with swaps; the
					// next pass swaps nothing and the loop stops.
					if (envListStruct.stItem[i].depthStart > envListStruct.stItem[i+1].depthStart) {
						sorted = true;
						// Each swap stores new copies in both slots, so outside references to the
						// old elements no longer point into the list. The list passed in is
						// reordered and also returned.
						temp = copy (envListStruct.stItem[i]);
						envListStruct.stItem[i] = copy (envListStruct.stItem[i+1]);
						envListStruct.stItem[i+1] = copy(temp);
					}
				}
			}
		}
		return (envListStruct);
	}

	// *************************************************************************************************
	// Screen print entire list
	public static void print (envListStruct envListStruct) {

		String sList = "", sLetter = ".";
		int i=0, ii=0, iCount=0, n=0;

		if (envListStruct != null) {
			for (i=0; i<envListStruct.iCount; i++) {

				// A key of "0" hides only the key and depth prefix; the rest of the record still
				// prints.
				if (!envListStruct.stItem[i].sKEY.equals("0")) {
					System.out.print(envListStruct.stItem[i].sKEY + " " + envListStruct.stItem[i].depthStart + " " + 
							envListStruct.stItem[i].depthEnd + " (" + envListStruct.stItem[i].dBed + ") ");
				}

				// Print off binary values
				sList = new String("");
				sLetter = new String(".");
				if (envListStruct.stItem[i].icontl > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].icstl > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ifrsh > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ibrcksh > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ihyper > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ishore > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ioff_tran > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ioffshr > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ishlf_m > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ishlf_o > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ibthyl_u > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ibthyl_m > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].ibthyl_l > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);
				sLetter = new String(".");
				if (envListStruct.stItem[i].iabyssl > 0) sLetter = new String("X");
				sList = new String(sList + sLetter);

				System.out.print(envListStruct.stItem[i].sDepEnv + " " +
						envListStruct.stItem[i].sGroup3 + " " +
						envListStruct.stItem[i].sGroup2 + " " +
						envListStruct.stItem[i].sGroup + " " +
						envListStruct.stItem[i].sType + " " +
						sList);
				System.out.println("");

				for (ii=0; ii<6; ii++) {
					// Any iData value of 0 or more prints the matching array, unlike doesMatch,
					// which needs a positive value. The item count comes from the matching count
					// field.
					if (envListStruct.stItem[i].iData[ii] > -1) {

						iCount = 0;
						switch (ii) {
						case 0: iCount = envListStruct.stItem[i].iLith_T; break;
						case 1: iCount = envListStruct.stItem[i].iLith; break;
						case 2: iCount = envListStruct.stItem[i].iColor; break;
						case 3: iCount = envListStruct.stItem[i].iFossil; break;
						case 4: iCount = envListStruct.stItem[i].iGenus_T; break;
						case 5: iCount = envListStruct.stItem[i].iGenus; break;
						}
						for (n=0; n<iCount; n++) {
							switch (ii) {
							case 0: sLetter = new String(envListStruct.stItem[i].sLith_T[n]); break;
							case 1: sLetter = new String(envListStruct.stItem[i].sLith[n]); break;
							case 2: sLetter = new String(envListStruct.stItem[i].sColor[n]); break;
							case 3: sLetter = new String(envListStruct.stItem[i].sFossil[n]); break;
							case 4: sLetter = new String(envListStruct.stItem[i].sGenus_T[n]); break;
							case 5: sLetter = new String(envListStruct.stItem[i].sGenus[n]); break;
							}
							// Only the first item carries the tag, so sColor {red, tan} prints "--
							// C: red, tan".
							if (n == 0) {
								switch (ii) {
								case 0: System.out.print("-- Lt: " + sLetter); break;
								case 1: System.out.print("-- L: " + sLetter); break;
								case 2: System.out.print("-- C: " + sLetter); break;
								case 3: System.out.print("-- F: " + sLetter); break;
								case 4: System.out.print("-- Gt: " + sLetter); break;
								case 5: System.out.print("-- G: " + sLetter); break;
								}
							}
							else System.out.print(", " + sLetter);
						}
						// The newline is printed even when the count is zero, which gives a blank
						// line.
						System.out.println("");
					}
				}
				System.out.println(" ------------------------------------------------- ");
			}
		}
	}

	// *************************************************************************************************
	// Screen print one struct
	public static void print (envStruct envStruct) {

		String sList = "", sLetter = ".";
		int ii=0, iCount=0, n=0;

		if (envStruct != null) {

			// Output follows the same format as the list print, for one record.
			if (!envStruct.sKEY.equals("0")) {
				System.out.print(envStruct.sKEY + " " + envStruct.depthStart + " " + 
						envStruct.depthEnd + " (" + envStruct.dBed + ") ");
			}

			// Print off binary values
			sList = new String("");
			sLetter = new String(".");
			if (envStruct.icontl > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.icstl > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ifrsh > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ibrcksh > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ihyper > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ishore > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ioff_tran > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ioffshr > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ishlf_m > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ishlf_o > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ibthyl_u > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ibthyl_m > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.ibthyl_l > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);
			sLetter = new String(".");
			if (envStruct.iabyssl > 0) sLetter = new String("X");
			sList = new String(sList + sLetter);

			System.out.print(envStruct.sDepEnv + " " +
					envStruct.sGroup3 + " " +
					envStruct.sGroup2 + " " +
					envStruct.sGroup + " " +
					envStruct.sType + " " +
					sList);
			System.out.println("");

			for (ii=0; ii<6; ii++) {
				// An iData value of 0 or more is enough to print that array, as in the list
				// version.
				if (envStruct.iData[ii] > -1) {

					iCount = 0;
					switch (ii) {
					case 0: iCount = envStruct.iLith_T; break;
					case 1: iCount = envStruct.iLith; break;
					case 2: iCount = envStruct.iColor; break;
					case 3: iCount = envStruct.iFossil; break;
					case 4: iCount = envStruct.iGenus_T; break;
					case 5: iCount = envStruct.iGenus; break;
					}
					for (n=0; n<iCount; n++) {
						switch (ii) {
						case 0: sLetter = new String(envStruct.sLith_T[n]); break;
						case 1: sLetter = new String(envStruct.sLith[n]); break;
						case 2: sLetter = new String(envStruct.sColor[n]); break;
						case 3: sLetter = new String(envStruct.sFossil[n]); break;
						case 4: sLetter = new String(envStruct.sGenus_T[n]); break;
						case 5: sLetter = new String(envStruct.sGenus[n]); break;
						}
						if (n == 0) {
							switch (ii) {
							case 0: System.out.print("-- Lt: " + sLetter); break;
							case 1: System.out.print("-- L: " + sLetter); break;
							case 2: System.out.print("-- C: " + sLetter); break;
							case 3: System.out.print("-- F: " + sLetter); break;
							case 4: System.out.print("-- Gt: " + sLetter); break;
							case 5: System.out.print("-- G: " + sLetter); break;
							}
						}
						else System.out.print(", " + sLetter);
					}
					System.out.println("");
				}
			}
			// The separator ends every printed record, whether or not its key was shown.
			System.out.println(" ------------------------------------------------- ");
		}
	}
}
