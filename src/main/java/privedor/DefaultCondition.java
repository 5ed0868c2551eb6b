/*
 * Condition that accepts every input and reports an empty error text.
 */
package privedor;

public class DefaultCondition implements Condition { 
	public boolean check(String input) { 
		return true;
	} 
	
	public String getKindError() { 
		return "";  
	}
}
