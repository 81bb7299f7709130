/*
 * Severity values stored as the short level of each ErrorDesc.
 */
package zallavo.arin.errori;

public interface ErrorLevel 
{
  /**
   * Highest value; every F, A and Z entry in ErrorSet uses it.
   */
  static final short FILE_ERROR   = 3; 
  static final short RECORD_ERROR = 2;   
  static final short WARNING      = 1; 
}
