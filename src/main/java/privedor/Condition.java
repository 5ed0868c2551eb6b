/*
 * Validation contract for proposed text: a yes/no check plus an error description.
 */
package privedor;

public interface Condition { 
  boolean check(String proposed); 
  String getKindError();
}
