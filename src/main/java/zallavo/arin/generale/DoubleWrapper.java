package zallavo.arin.generale;

/**
 * Contenitore modificabile di un importo double.
 */
public class DoubleWrapper {

	/**
	 * A new wrapper reads 0.0 until setValue is called.
	 */
	private double value = 0.00;

	public double getValue() {
		return value;
	}

	public void setValue(double newValue) {
		value = newValue;
	}
}
