/*
 * One depth interval from depthStart to depthEnd with its key, mnemonic, sequence and
 * abbreviation; delete nulls the strings.
 */
package horizon.seq;

public class seqStruct
{
 public String sKEY = "0";
 public double depthStart = 0.0d;
 public double depthEnd = 0.0d;
 public String sMnemonic = "";
 public String sequence = "";
 public String abbrev = "";

 public seqStruct()
 {
  ;
 }


 public void delete()
 {
  sKEY = null;
  sMnemonic = null;
  sequence = null;
  abbrev = null;
 }
}
