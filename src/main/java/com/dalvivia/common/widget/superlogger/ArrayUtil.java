/*
 * Formats primitive and object arrays as text. A one-dimensional array becomes a bracketed,
 * tab-separated string paired with its length. arrayToObject builds a two-dimensional array from
 * those strings row by row and pairs the text with its row and column counts. getArrayDimension
 * and getType read the array's default toString text, and traverseArray uses them to recurse down
 * to one-dimensional rows.
 */
package com.dalvivia.common.widget.superlogger;

import android.util.Pair;

import java.util.Arrays;

public class ArrayUtil {
	// Counts the leading '[' characters of the array's type descriptor
	public static int getArrayDimension(Object objects) {
		// An array's default toString begins with one '[' per dimension, so an int[][] prints as
		// "[[I@" plus a hash and this returns 2.
		int dim = 0;
		for (int i = 0; i < objects.toString().length(); i++)
			if (objects.toString().charAt(i) == '[')
				dim++;
			else
				break;
		return dim;
	}

	/**
	 * Any argument outside the eight primitive 2D types must be an Object[][], or the last cast
	 * throws ClassCastException. The column count comes from the first row's length only, and an
	 * empty outer array yields (0, 0) with an empty string.
	 */
	public static Pair<Pair<Integer, Integer>, String> arrayToObject(Object object) {
		StringBuilder buf = new StringBuilder();
		int x;
		int y;
		if (object instanceof int[][]) {
			int[][] a = (int[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (int[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else if (object instanceof byte[][]) {
			byte[][] a = (byte[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (byte[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else if (object instanceof short[][]) {
			short[][] a = (short[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (short[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else if (object instanceof long[][]) {
			long[][] a = (long[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (long[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else if (object instanceof float[][]) {
			float[][] a = (float[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (float[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else if (object instanceof double[][]) {
			double[][] a = (double[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (double[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else if (object instanceof boolean[][]) {
			boolean[][] a = (boolean[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (boolean[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else if (object instanceof char[][]) {
			char[][] a = (char[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (char[] i : a)
				buf.append(arrayToString(i).second + "\n");
		} else {
			Object[][] a = (Object[][]) object;
			x = a.length;
			y = x == 0 ? 0 : a[0].length;
			for (Object[] i : a)
				buf.append(arrayToString(i).second + "\n");
		}
		// Example: {{1,2},{3,4}} gives ((2, 2), "[1,\t2]\n[3,\t4]\n").
		return Pair.create(Pair.create(x, y), buf.toString());
	}

	/**
	 * Returns a raw Pair of element count and text, and arrayToObject reads only second. A
	 * non-array argument throws ClassCastException in the last branch.
	 */
	public static Pair arrayToString(Object object) {
		// Each element appends itself and ",\t", so {1, 2} builds "[1,\t2,\t" and the final
		// replace gives "[1,\t2]". An empty array leaves just "[", Math.max keeps the start at 1,
		// and the result is "[]".
		StringBuilder buf = new StringBuilder("[");
		int padInt;
		if (object instanceof int[]) {
			int[] a = (int[]) object;
			padInt = a.length;
			for (int i : a)
				buf.append(i + ",\t");
		} else if (object instanceof byte[]) {
			byte[] a = (byte[]) object;
			padInt = a.length;
			for (byte i : a)
				buf.append(i + ",\t");
		} else if (object instanceof short[]) {
			short[] a = (short[]) object;
			padInt = a.length;
			for (short i : a)
				buf.append(i + ",\t");
		} else if (object instanceof long[]) {
			long[] a = (long[]) object;
			padInt = a.length;
			for (long i : a)
				buf.append(i + ",\t");
		} else if (object instanceof float[]) {
			float[] a = (float[]) object;
			padInt = a.length;
			for (float i : a)
				buf.append(i + ",\t");
		} else if (object instanceof double[]) {
			double[] a = (double[]) object;
			padInt = a.length;
			for (double i : a)
				buf.append(i + ",\t");
		} else if (object instanceof boolean[]) {
			boolean[] a = (boolean[]) object;
			padInt = a.length;
			for (boolean i : a)
				buf.append(i + ",\t");
		} else if (object instanceof char[]) {
			char[] a = (char[]) object;
			padInt = a.length;
			for (char i : a)
				buf.append(i + ",\t");
		} else {
			Object[] a = (Object[]) object;
			padInt = a.length;
			for (Object i : a)
				buf.append(SystemUtil.objectToString(i) + ",\t");
		}
		// Replace the trailing ",\t" with the closing bracket
		return Pair.create(padInt,
				buf.replace(Math.max(buf.length() - 2, 1), buf.length(), "]").toString());
	}

	/**
	 * A null argument throws NullPointerException at getClass.
	 */
	public static boolean isArray(Object object) {
		return object.getClass().isArray();
	}

	// Returns the element type code that follows the last '[' of the type descriptor
	public static char getType(Object object) {
		// The element code follows the last '[': "[[I@..." yields 'I' and a String[] yields 'L'. A
		// non-array returns char 0.
		if (isArray(object)) {
			String name = object.toString();
			return name.substring(name.lastIndexOf("[") + 1,
					name.lastIndexOf("[") + 2).charAt(0);
		}
		return 0;
	}

	private static void traverseArray(StringBuilder result, Object object) {
		if (!isArray(object))
			result.append(object.toString());
		else if (getArrayDimension(object) == 1) {
			// Codes not listed here fall to default and append nothing.
			switch (getType(object)) {
				case 'I':
					result.append(Arrays.toString((int[]) object)).append("\n");
					break;
				case 'J':
					result.append(Arrays.toString((long[]) object)).append("\n");
					break;
				case 'S':
					result.append(Arrays.toString((short[]) object)).append("\n");
					break;
				case 'B':
					result.append(Arrays.toString((byte[]) object)).append("\n");
					break;
				case 'Z':
					result.append(Arrays.toString((boolean[]) object)).append("\n");
					break;
				case 'D':
					result.append(Arrays.toString((double[]) object)).append("\n");
					break;
				case 'F':
					result.append(Arrays.toString((float[]) object)).append("\n");
					break;
				case 'L':
					result.append(Arrays.toString((Object[]) object)).append("\n");
					break;
				default:
					break;
			}
		} else {
			// A multi-dimensional array is an Object[] of next-lower arrays, so each call strips
			// one level; an int[2][3] ends as two "[0, 0, 0]" lines.
			for (Object anObject : (Object[]) object)
				traverseArray(result, anObject);
		}
	}

	public static String traverseArray(Object object) {
		StringBuilder r = new StringBuilder();
		traverseArray(r, object);
		return r.toString();
	}
}
