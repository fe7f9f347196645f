/*
 * Three ways to order items: by price, by date, or by number.
 */
package ok;

public enum SortOrder
{
	BY_PRICE,
	BY_DATE,
	BY_NUMBER
}
