/*
 * Inverts a square matrix by LU factorization with scaled partial pivoting. gaussian factors the
 * matrix in place and records the pivot row order in s, then invert solves for each column of the
 * identity by forward and back substitution through that order. The input array is overwritten
 * with the factors, so callers that need it afterwards must pass a copy.
 */
package lith.math;

public class Inverse {	
	public static void main(String[] args) {
		int i,j;
		int n;

		// Row scales here are 100, 300 and 300, so the column 0 ratios are 1, 0.33 and 0.33 and
		// row 0 stays the first pivot.
		double[][] A = {{100.0d,100.0d,100.0d},{-100.0d,300.0d,-100.d},{-100.0d,-100.0d,300.d}};
		n = A.length;

		double[][] B;

		B = invert(A);  

		for (i = 0; i < n; i++) {
			for (j = 0; j < n; j++) {
				System.out.println(B[i][j]);
			}
		}

	}


	public static double[][] invert(double[][] A) {
        int i, j, k;
		int n = A.length;
		double [][] B = new double[n][n];	// result returned
        double [][] X = new double[n][n];	// working array

		int[] s = new int[n];

        for(i=0; i<n; i++)
            X[i][i] = 1.0d;

        gaussian(A,s);

        // Forward substitution applies the multipliers that gaussian stored below the diagonal to
        // the identity rows, in pivot order s.
        for(k=0; k<n-1; k++)
            for(i=k+1; i<n; i++)
                for(j=0; j<n; j++)
                    X[s[i]][j] -= A[s[i]][k] * X[s[k]][j];
        // Back substitution per column j, using the upper triangle of the pivoted rows.
        for(j=0; j<n; j++) {
            B[n-1][j] = X[s[n-1]][j]/A[s[n-1]][n-1];
            for(i=n-2; i>=0; i--) {
                B[i][j] = X[s[i]][j];
                for(k=i+1; k<n; k++)
                    B[i][j] -= A[s[i]][k]*B[k][j];
                B[i][j] /= A[s[i]][i];
            }
        }
		return B;
	}

	public static void gaussian(double[][] A, int[] s) {
        int i, j;
		int n = s.length;
		double[] usmall = new double[n]; // usmall = unity scale small

        // Initialize s to identity, and usmall to scale small

        for(i=0; i<n; i++) {
            // usmall gets each row's largest absolute entry, so each pivot candidate is judged
            // relative to its own row.
            double smax = 0.0;
            s[i] = i;
            for(j=0; j<n; j++) {
                double x = Math.abs(A[i][j]);
                if (x > smax)
                    smax = x;
            }
            usmall[i] = smax;
        }

        int max_index = 0;
        double big;
        int dummy;

        // Eliminate Process, with scaled partial pivoting

        for(i=0; i<n-1; i++) {
            big = 0.0;
            for(j=i; j<n; j++) {
                double x = Math.abs(A[s[j]][i])/usmall[s[j]];
                if (x > big) {
                    big = x;
                    max_index = j;
                }
            }
            dummy = s[i];
            s[i] = s[max_index];
            s[max_index] = dummy;

            for(j=i+1; j<n; j++) {
                double quant = A[s[j]][i] / A[s[i]][i];
                // The multiplier is kept in the eliminated position, which invert reads back as
                // the lower factor.
                A[s[j]][i] = quant;
                for (int k=i+1; k<n; k++)
                    A[s[j]][k] -= (quant*A[s[i]][k]);
            }
        }
    }

}
