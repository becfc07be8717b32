/*
 * Holds tables of mineral log properties and builds and solves small linear systems that turn log
 * readings into volume fractions. The get* methods call mathLAS to turn two porosity readings into
 * a porosity and an apparent matrix value, returning a row that ends in 1. getMatrix builds a
 * square matrix from chosen minerals and log columns with a last row of ones. composition
 * multiplies Inverse.invert of that matrix by a reading vector. The compute and composition-by
 * methods solve fixed 4x4 systems the same way.
 */
package lith.math;

import math.mathLAS;

public class lithMath {
////////////////////////////////////////////////
//  MINERALS
////////////////////////////////////////////////
	public static final int _QUARTZ=0;         // [QUARTZ::0]
	public static final int _CALCITE=1;        // [CALCITE::1]
	public static final int _DOLOMITE=2;       // [DOLOMITE::2]
	public static final int _ANHYDRITE=3;      // [ANHYDRITE::3]
	public static final int _GYPSUM=4;         // [GYPSUM::4]
	public static final int _HALITE=5;         // [HALITE::5]
	public static final int _HIGH_Z_CLAY=6;    // [HIGH_Z_CLAY::6]
	public static final int _LOW_Z_CLAY=7;     // [LOW_Z_CLAY::7]
	public static final int _COAL=8;           // [COAL::8]
	public static final int _FELDSPAR=9;       // [FELDSPAR::9]
	public static final int _Na_PLAGIOCLASE=10;// [Na_PLAGIOCLASE::10]
	public static final int _Ca_PLAGIOCLASE=11;// [Ca_PLAGIOCLASE::11]
	public static final int _ULTRA_MAFIC=12;   // [ULTRA_MAFIC::12]
	public static final int _SIO2=13;          // [SIO2::13]
	public static final int _MICA=14;          // [MICA::14]
	public static final int _SHALE=15;         // [SHALE::15]
	public static final int _CaCO3=16;         // [CaCO3::16]
	public static final int _ROWS=17;          // ROWS for mineral array

	/**
	 * Display names, looked up by position.
	 */
	public static final String[] MINERALS = {
		"Quartz",
		"Calcite",
		"Dolomite",
		"Anhydrite",
		"Gypsum",
		"Halite",
		"High Z Clay",
		"Low Z Clay",
		"Coal",
		"Feldspar",
		"Anorthite", 	
		"Ultramafic",	
		"QUARTZ No Porosity",
		"Biotite",
		"SHALE"
	};
	
	//logs	
	public static final int _RHOB=0;           // [RHOB::0]
	public static final int _RHOMAA=1;         // [RHOMAA::1]
	public static final int _NPHI=2;           // [NPHI::2]
	public static final int _UMAA=3;           // [UMAA::3]   calculated
	public static final int _PHI_DIFF=4;       // [PHI_DIFF::4]   calculated
	public static final int _GR=5;             // [GR::5]
	public static final int _TH=6;             // [TH::6]
	public static final int _U=7;              // [U::7]
	public static final int _K=8;              // [K::8]
	public static final int _DTC=9;            // [DTC::9]
	public static final int _COLUMNS=11;       // LOGS + UMAA + PHI_DIFF arrays

	//mineral properties
	public static final double[][] _MINERAL = { 
//     RHOB   RHOMAA  NPHI   UMAA   PHI_DIFF   GR        TH     U      K     DTC     
//     g/cc    g/cc	  (%)	                  API	     ppm   ppm      %    uSec/ft
		{2.64d,   2.65d,  18.0d,  4.8d,   20.0d,  14.83d,    2.0d, 0.70d, 0.08d,  55.5d},  // Quartz
		{2.71d,   2.71d,  0.1d,  13.8d,   -10.0d,   4.9d,    0.0d, 0.00d, 0.30d,  47.5d},  // Calcite
		{2.85d,   2.88d,  18.0d,  9.0d,   20.0d,    1.14d,   0.0d, 0.00d, 0.07d,  43.5d},  // Dolomite
		{2.98d,   2.98d,  1.0d,  14.9d,   -10.0d,   0.0d,    0.0d, 0.00d, 0.00d,  50.0d},  // Anhydrite
		{2.35d,   3.10d,  51.0d, 18.38d,  -30.0d,   0.0d,    0.0d, 0.00d, 0.00d,  52.5d},  // Gypsum
		{2.04d,   2.04d, -2.0d,  13.8d,    40.0d,   0.0d,   0.0d,  0.00d, 0.00d,  67.0d},  // Halite
		{2.52d,   3.006d, 30.0d, 13.0d,    3.10d,234.34d,  17.5d,  6.95d, 6.70d, 106.0d},  // High Z Clay
		{2.12d,   3.08d,  44.0d,  7.0d,   15.0d,132.16d,  17.0d,  4.85d, 1.60d, 211.7d},  // Low Z Clay
		{1.24d,   1.50d,  60.0d,  0.42d,  40.0d,  0.00d,   0.0d,  0.00d, 0.00d, 105.0d},  // Coal
		{2.54d,   2.614d,-1.1d,   7.59d,  -11.0d,171.0d,   1.1d,  0.40d, 10.2d, 69.0d},   // Feldspar
		{2.58d,   2.631d,-1.3d,   4.491d, -8.9d,   8.0d,   0.0d,  0.00d, 0.50d, 47.2d},   // Plagioclase  NaFeldspar
		{2.74d,   2.73d, -1.6d,   8.7d,    0.2d,   1.0d,   0.0d,  0.10d, 0.00d,  45.0d},  // CaFeldspar   - Anorthite
		{3.09d,   3.02d,  24.0d, 13.95d,  20.0d,   15.0d,   2.0d,  0.35d, .54d,   49.4d},  // ULTRA_MAFIC
		{2.64d,   2.65d, -2.1d,   4.85d,  -6.2d,    1.0d,   0.0d,  0.10d,0.00d,  50.5d},   // Quartz v2
		{2.83d,   3.060d,16.5d,   7.35d,  23.5d,  130.0d,   0.0d,  0.7d, 7.8d,   47.2d},  // BIOTITE
		{2.12d,   3.02d, 44.0d,   6.0d,    15.0d, 132.16d,  17.0d, 4.85d,1.60d,  55.5d},  // SHALE
		{2.71d,   2.71d,  0.1d,  13.8d,   -10.0d,   0.00d,   0.0d,  0.00d, 0.30d,  52.5d}  // CaCO3
	}; 

////////////////////////////////////////////////
//  FLUIDS
////////////////////////////////////////////////
	public static final int _FRESH_H2O = 0;			 
	public static final int _SALTY_H2O = 1;			
	public static final int _OIL_MUD = 2;

	//Chemistry	

	public static final double[] RHO_f = {1.0d,1.1d,0.985d};	// fluid densities: water, saltwater, oil based mud
	public static final double[] DT_f = {189.0d,185.0d,204.5d};  // fluid DTCs, oil based mud is avg for hydrocarbons
	public static final double[] U_f = {0.398d,1.36d,0.0d}; 	// fluid U, air and oil essentially = 0

	/**
	 * Each mineral set is paired with a *_LITH array of the same length, entry for entry, and a
	 * *_COL array with one fewer entry, since getMatrix reads columns[i] only for its first n-1
	 * rows.
	 */
	public static final int[] _RU = {_OIL_MUD,_SALTY_H2O,_FRESH_H2O};
	public static final int[] _RU_COL = {_RHOMAA,_UMAA}; 
	public static final int[] _RU_LITH = {22,19,7};
	
	public static final int[] _PD_COL = {_RHOMAA,_NPHI};

	public static final int[] _PDGR_COL = {_RHOMAA,_NPHI,_GR};
	public static final int[] _RT_COL = {_RHOMAA,_DTC};
	public static final int[] _RTGR_COL = {_RHOMAA,_DTC,_GR};

	public static final int[] _RUo = {_SHALE,_OIL_MUD,_SALTY_H2O,_FRESH_H2O};
	public static final int[] _RUo_LITH = {12,22,19,7};

	public static final int[] _RUGR = {_LOW_Z_CLAY,_HIGH_Z_CLAY,_SALTY_H2O,_FRESH_H2O};

	public static final int[] _RUGR_COL = {_RHOMAA,_UMAA,_GR};
	public static final int[] _RUGR_LITH = {10,12,19,7};

	public static final int[] _ARKOSE = {_HIGH_Z_CLAY,_CALCITE,_SIO2,_FELDSPAR};	
	public static final int[] _ARKOSE_LITH = {12,19,7,95};	

	public static final int[] _ARKOSE_RT = {_HIGH_Z_CLAY,_SIO2,_FELDSPAR};	
	public static final int[] _ARKOSE_RT_LITH = {12,7,95};	

	public static final int[] _GRANITE = {_MICA,_Na_PLAGIOCLASE,_SIO2,_FELDSPAR};		
	public static final int[] _GRANITE_LITH = {231,171,7,95};		

	public static final int[] _IGNEOUS = {_ULTRA_MAFIC,_Ca_PLAGIOCLASE,_SIO2,_FELDSPAR};	
	public static final int[] _IGNEOUS_LITH = {172,171,7,95};	

	public static final int[] _ANHY =  {_DOLOMITE,_CALCITE,_ANHYDRITE};
	public static final int[] _ANHY_LITH =  {22,19,32};					

	public static final int[] _GYP =  {_DOLOMITE,_CALCITE,_GYPSUM};
	public static final int[] _GYP_LITH =  {22,19,31};					

	public static final int[] _SALT_COAL = {_CALCITE,_QUARTZ,_HALITE,_COAL};
	public static final int[] _SALT_COAL_LITH = {19,7,34,44};		

	public static final int[] _SALT =  {_CALCITE,_QUARTZ,_HALITE};
	public static final int[] _SALT_LITH = {19,7,34};	

	public static final int[] _BLK_COAL = {_CALCITE,_QUARTZ,_COAL};
	public static final int[] _BLK_COAL_LITH = {19,7,44};	
	
////////////////////////////////////////////////
//  Methods
////////////////////////////////////////////////
	public static double[] getLog(int tool, int mineral, double PHIb1, double PHIn1,double RHOf, double GR) {
		// Slots are matrix density, U value or its substitute, GR, and a closing 1.
		double[] log = {0.d,0.d,0.d,0.d};

		// Porosity comes from the density reading (selector 0), averaged with the fluid value
		// RHOf.
		double PHI = mathLAS.computeAvgPHI(RHOf, mathLAS.computePHI(PHIb1,0,tool,mineral));
		log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
		// Without a positive neutron reading the U slot falls back to RHOf times 100, for example
		// 1.1 becomes 110.
		if (PHIn1 > 0d)
			log[1] = mathLAS.computeUmaa(mineral,PHIb1,PHIn1,PHI);
		else
			log[1] = RHOf * 100;
		log[2] = GR;
		// The trailing 1 pairs with the all-ones last row from getMatrix, so solving with
		// composition gives fractions that sum to 1.
		log[3] = 1d;
		return log;
	}


	/**
	 * Same as getLog without GR, and the U value is always computed, whatever the neutron reading.
	 */
	public static double[] getRU(int tool, int mineral, double PHIb1, double PHIn1,double RHOf) {
			double[] log = {0.d,0.d,0.d};
	
			double PHI = mathLAS.computeAvgPHI(RHOf, mathLAS.computePHI(PHIb1,0,tool,mineral));
			log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
			log[1] = mathLAS.computeUmaa(mineral,PHIb1,PHIn1,PHI);

			log[2] = 1d;
		return log;
	}

	public static double[] getRT(int tool, int mineral, double PHIb1, double PHIn1) {
			double[] log = {0.d,0.d,0.d};
	
			// Density and neutron readings are converted separately (selectors 0 and 1), then
			// combined as the root of their squares, for example 0.3 and 0.4 give 0.5.
			double PHIb = mathLAS.computePHI(PHIb1,0,tool,mineral);
			double PHIn = mathLAS.computePHI(PHIn1,1,tool,mineral);
			double PHI = Math.sqrt((PHIn*PHIn) + (PHIb*PHIb));

			log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
			log[1] = mathLAS.computeDTMAA(mineral,PHIn1,PHI);

			log[2] = 1d;
		return log;
	}
	public static double[] getRT(int tool, int mineral, double PHIb1, double PHIn1, double RHOf) {
			double[] log = {0.d,0.d,0.d};
	
			// Same two slots as the four-argument getRT, but porosity is the density value
			// averaged with RHOf rather than the root-sum-square.
			double PHI = mathLAS.computeAvgPHI(RHOf, mathLAS.computePHI(PHIb1,0,tool,mineral));
			log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
			log[1] = mathLAS.computeDTMAA(mineral,PHIn1,PHI);

			log[2] = 1d;
		return log;
	}

	public static double[] getPD(int tool, int mineral, double PHIb1, double PHIn1) {
			double[] log = {0.d,0.d,0.d};

			// Here the neutron reading itself is the second input to the average, and it is also
			// returned times 100, so 0.25 becomes 25.
			double PHI = mathLAS.computeAvgPHI(PHIn1, mathLAS.computePHI(PHIb1, 0, tool, mineral));
			log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
			log[1] = PHIn1 * 100d;

			log[2] = 1d;
		return log;
	}
//RUGR
	public static double[] getRUGR(int tool, int mineral, double PHIb1, double PHIn1, double RHOf, double GR) {
		double[] log = {0.d,0.d,0.d,0.d};

		double PHI = mathLAS.computeAvgPHI(RHOf, mathLAS.computePHI(PHIb1,0,tool,mineral));
		log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
		log[1] = mathLAS.computeUmaa(mineral,PHIb1,PHIn1,PHI);
		log[2] = GR;
		log[3] = 1d;
	return log;
} 

//PDGR
	public static double[] getPDGR(int tool, int mineral, double PHIb1, double PHIn1, double GR) {
			double[] log = {0.d,0.d,0.d,0.d};

			double PHI = mathLAS.computeAvgPHI(PHIn1, mathLAS.computePHI(PHIb1,0,tool,mineral));

			log[0] = mathLAS.computeRhomaa(mineral,PHIb1, PHI);
			log[1] = PHIn1 * 100d;
			log[2] = GR;
			log[3] = 1d;
	return log;
}
//RTGR
public static double[] getRTGR(int tool, int mineral, double PHIb1, double PHIn1, double RHOf, double GR) {
	double[] log = {0.d,0.d,0.d,0.d};

	double PHI = mathLAS.computeAvgPHI(RHOf, mathLAS.computePHI(PHIb1,0,tool,mineral));
	log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
	log[1] = mathLAS.computeDTMAA(mineral,PHIn1,PHI);
	log[2] = GR;
	log[3] = 1d;
return log;
}

/**
 * Root-sum-square porosity as in the four-argument getRT, with GR added.
 */
public static double[] getRTGR(int tool, int mineral, double PHIb1, double PHIn1, double GR) {
			double[] log = {0.d,0.d,0.d,0.d};
	
			double PHIb = mathLAS.computePHI(PHIb1,0,tool,mineral);
			double PHIn = mathLAS.computePHI(PHIn1,1,tool,mineral);
			double PHI = Math.sqrt((PHIn*PHIn) + (PHIb*PHIb));
	
			log[0] = mathLAS.computeRhomaa(mineral,PHIb1,PHI);
			log[1] = mathLAS.computeDTMAA(mineral,PHIn1,PHI);

			log[2] = GR;
			log[3] = 1d;
	return log;
}

	/**
	 * Builds an n by n matrix, where n is the number of minerals: row i holds property columns[i]
	 * of every mineral, and the last row stays all 1.0.
	 */
	public static double[][] getMatrix(int[] minerals, int[] columns) {
		int i,j;
		int n = 0;
		double [][] A = null;
		n = minerals.length;
		A = new double[n][n];
		for (i=0; i<n; i++) {
			for (j = 0; j<n; j++) {
				// Prefilling with ones leaves the last row as the sum-to-one constraint, because
				// the next loop stops at n-1.
				A[i][j] = 1.00d;
			}
		}
		for (i=0; i<n-1; i++) {
			for (j = 0;j<n;j++) {
				A[i][j] = _MINERAL[minerals[j]][columns[i]];
			}
		}
		return A;
	}


	/**
	 * Solves LITH times volume equals UM via the explicit inverse, so volume[i] is row i of the
	 * inverse dotted with UM. Returns null when either argument is null, and LITH is overwritten
	 * by Inverse.invert. UM must have one entry per row of LITH.
	 */
	public static double[] composition(double[] UM,double[][] LITH) {
		double[] volume = null;
		double[][] b_inv = null;
		int n=0;

		if ((UM != null) && (LITH != null)) {
			n = UM.length;
			volume = new double[n];
			// Inverting the matrix here also overwrites the caller's LITH with its factors.
			b_inv = Inverse.invert(LITH);

			for (int i=0; i<n;i++) {
				for (int j=0;j<n;j++) {
					volume[i] = (volume[i] + (b_inv[i][j] * UM[j]));
				}
			}
		}
		return volume;
	}

	/**
	 * Solves a fixed 4x4 system for four volumes from a density, a porosity and a third value; the
	 * closing 1 in d_matrix meets the all-ones last row of LITH, so the four volumes sum to 1.
	 */
	public static double [] computeComposition(double rho, double PHI, double v3) {
		double[] d_matrix = {rho,PHI,v3,1d};
		double[] volume =  {0.,0.,0.,0.};
		// Rebuilt on every call, because Inverse.invert overwrites the array it is given.
		double[][] LITH = {
		//    Si        Ca    Fe     Al      
			{1d,      -2d,    0d,    100.d }, // Fe/Ca       Assuming %PHI=0
//             rhomaa  NPHI    rhomaa 
			{2.87d,   2.65d,  2.71d,     1d}, // X-plot
			{9d,      4.79d, 13.77d,     .5d}, // % Plagioclase rock
//             Un      Un      Un  		 
			{1d,       1d,       1d,     1d},  // All % = 100.
		};
		double [][] b_inv = Inverse.invert(LITH);

		for (int i=0; i<4;i++) {
			for (int j=0;j<4;j++) {
				volume[i] = (volume[i] + (b_inv[i][j] * d_matrix[j]));
			}
		}
		return volume;
	}

	/**
	 * Same kind of 4x4 solve as computeComposition, with a different third row and a third input
	 * built from the density and the converted neutron reading.
	 */
	public static double[] compositionByCore(double rhob,final double NPHI) {
		// Selectors 0, 1, 0 are fixed here, whatever lithology the caller is working with.
		double PHI2 = rhob - mathLAS.computePHI(NPHI,0,1,0);
		double[] d_matrix = {rhob,NPHI,PHI2,1d};
		double[] volume =  {0.,0.,0.,0.};
		double[][] LITH = {
		//    Si        Ca    Fe       	  Al      
			{1d,     -2d,    0d,     100d},  // Fe/Ca       Assuming %PHI=0
//          rhomaa    rhomaa  rhomaa 
			{2.87d,  2.65d,  2.71d,    1d},   // X-plot
			{20d,    20d,    -10d,     100d}, // % Plagioclase
//             Un      Un      Un  		 
			{1d,     1d,      1d,        1d},  // All % = 100.
		};
		double [][] b_inv = Inverse.invert(LITH);
		
		for (int i=0; i<4;i++) {
			for (int j=0;j<4;j++) {
				volume[i] = (volume[i] + (b_inv[i][j] * d_matrix[j]));
			}
		}
		return volume;
	}


	/**
	 * Same LITH as compositionByCore, but the second input is an apparent matrix density computed
	 * for mineral 0 from the density and neutron readings, in place of the raw neutron reading.
	 */
	public static double[] compositionByRock(double rhob,double NPHI) {
		double PHI2 = rhob - mathLAS.computePHI(NPHI,0,1,0);
		double RHOMAA = mathLAS.computeRhomaa(0,rhob,NPHI);
		double[] d_matrix = {rhob,RHOMAA,PHI2,1d};
		double[] volume =  {0.,0.,0.,0.};
		double[][] LITH = {
		//    Si   	  Ca      Fe      Al      
			{1d,     -2d,    0d,    100.d }, // Fe/Ca       Assuming %PHI=0
//          rhomaa  rhomaa  rhomaa 
			{2.87d,   2.65d,  2.71d,  1d},   // X-plot
			{20.d,   20.d,   -10.d,  100.d}, // % Plagioclase
//             Un      Un      Un  		 
			{1d,       1d,      1d,   1d},   // All % = 100.
		};
		// The inverse is recomputed on each call from a fresh LITH literal, so the results depend
		// only on the three inputs.
		double [][] b_inv = Inverse.invert(LITH);
		
		for (int i=0; i<4; i++) {
			for (int j=0;j<4;j++) {
				volume[i] = (volume[i] + (b_inv[i][j] * d_matrix[j]));
			}
		}
		return volume;
	}
}
