/*
 * String helpers for fitting text into limited space, splitting file names and filling numbered
 * placeholders. abbreviateTo uses a vowel list from a resource bundle that is loaded once into a
 * shared static field, and the fillIn overloads pack their arguments into an array for the array
 * version.
 */
package com.ibm.sysmgt.capmgt.util;

import java.util.ResourceBundle;

public class StringThings {



	/**
	 * Deletes characters right to left in three passes (whitespace, then characters of the
	 * bundle's vowel string, then lowercase letters), stopping once the length reaches maxLength;
	 * for example "a b c d" with 5 loses its last two spaces and becomes "a bcd".
	 */
	public static String abbreviateTo(String s, int maxLength){

		if (s.length() <= maxLength)
			return s;

		StringBuffer sb = new StringBuffer(s);

		if (res == null){
			try{
				res = ResourceBundle.getBundle("com.ibm.sysmgt.capmgt.mri.utilRes");
			}catch(Exception e){}
		}

		String vowels = res.getString("aeiou");

    for (int stage= 0; stage <= 2 ; stage++) {
			// Going backwards keeps i valid after a deletion, since only characters after i shift
			// left.
			for (int i= sb.length() - 1; i >= 0 && sb.length() > maxLength; i--) {
				boolean delete = false;
				switch (stage) {
				case 0: //on first pass remove spaces
	 				if (Character.isWhitespace(sb.charAt(i)))
						delete = true;
		 			break;
				case 1: //on second pass remove vowels
					if (vowels.indexOf(sb.charAt(i)) >= 0)
						delete = true;
					break;
				case 2: //on third pass remove lowercase letters
					if (Character.isLowerCase(sb.charAt(i)))
						delete = true;
					break;
				}

				if (delete) {
					for (int j= i; j < (sb.length() - 1) ; j++)
						sb.setCharAt(j, sb.charAt(j + 1));
					sb.setLength(sb.length() - 1);
				}
			}
		}
		// Each deletion removes one character and the loop stops at maxLength, so this cuts only
		// when the passes could not shorten enough.
		sb.setLength(maxLength);
		return sb.toString();
	}


	/**
	 **  adds '\n' characters in the appropriate places to 's' so that none of the resulting
	 **  lines are longer than 'len'
	 **/
	public static String wrap(String s, int len){
		// Each round finds a break within len characters of line start ia, preferring an existing
		// newline, backs up to whitespace, replaces it with a newline and drops leading spaces of
		// the next line; "aaa bbb ccc" with 5 becomes "aaa\nbbb\nccc".
		String istr = s;
		int ia = 0;
		while ((istr.length()-ia) > len){
			int ib = ia;
			int iaa = istr.indexOf('\n', ib);
			if ((iaa >= 0) && (iaa < (ib + len))){
				ia = iaa;
			} else {
				ia+=len;
			}
			while (!Character.isWhitespace(istr.charAt(ia)) && (ia > ib))ia--;
			if (ia != ib)
				istr = istr.substring(0,ia)+"\n"+istr.substring(ia+1);
			ia++;
			while ((istr.length() > ia+1) && Character.isWhitespace(istr.charAt(ia)) && (istr.charAt(ia) != '\n') && (istr.charAt(ia) != '\t')){
				istr = istr.substring(0,ia)+istr.substring(ia+1);
			}
		}
		return istr;
	}


	/**
	 * Only the last dot counts, so "a.b.txt" gives "a.b" here and "txt" from fileExtension.
	 */
	public static String chopFileName(String s){
		if (s.indexOf('.') == -1){
			return s;
		} else {
			s= s.substring(0, s.lastIndexOf('.'));
			return s;
		}
	}


	public static String fileExtension(String s){
		if (s.indexOf('.') == -1){
			return "";
		} else {
			s= s.substring(s.lastIndexOf('.')+1);
			return s;
		}
	}

	public static String fileOnly(String s){
		// A forward slash takes precedence; backslashes count only when no forward slash exists.
		if (s.indexOf("/") > -1 ){
			s = s.substring(s.lastIndexOf("/")+1);
		} else if (s.indexOf("\\") > -1){
			s = s.substring(s.lastIndexOf("\\")+1);
		}
		return s;
	}


	/**
	 **	Search 'template' looking for instances of %1, %2 ... %9 and substitute them with
	 **		the values in argstr[0], argstr[1] ... argstr[8]
	 **/
	public static String fillIn(String template, String arg1){
		String[] argv = new String[1];
		argv[0] = arg1;
		return(fillIn(template, argv));
	}
	public static String fillIn(String template, String arg1, String arg2){
		String[] argv = new String[2];
		argv[0] = arg1;
		argv[1] = arg2;
		return(fillIn(template, argv));
	}
	public static String fillIn(String template, String arg1, String arg2, String arg3){
		String[] argv = new String[3];
		argv[0] = arg1;
		argv[1] = arg2;
		argv[2] = arg3;
		return(fillIn(template, argv));
	}
	public static String fillIn(String template, String arg1, String arg2, String arg3, String arg4){
		String[] argv = new String[4];
		argv[0] = arg1;
		argv[1] = arg2;
		argv[2] = arg3;
		argv[3] = arg4;
		return(fillIn(template, argv));
	}
	public static String fillIn(String template, String arg1, String arg2, String arg3, String arg4, String arg5){
		String[] argv = new String[5];
		argv[0] = arg1;
		argv[1] = arg2;
		argv[2] = arg3;
		argv[3] = arg4;
		argv[4] = arg5;
		return(fillIn(template, argv));
	}
	public static String fillIn(String template, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6){
		String[] argv = new String[6];
		argv[0] = arg1;
		argv[1] = arg2;
		argv[2] = arg3;
		argv[3] = arg4;
		argv[4] = arg5;
		argv[5] = arg6;
		return(fillIn(template, argv));
	}

	/**
	 * Only single digits 1 to 9 count, and a number past the arguments stays as text, so "%1 of %2
	 * (%3)" with "a" and "b" gives "a of b (%3)".
	 */
	public static String fillIn(String template, String[] argstr){
		StringBuffer sb = new StringBuffer();
		char[] tca = template.toCharArray();

		for (int i=0; i<tca.length; i++) {
			int j;
			if ((tca[i] == '%') && ((i < (tca.length-1))) && ((j = Character.digit(tca[i+1], 10)) > 0) && (j <= argstr.length)) {
				sb.append(argstr[j-1]);
				i++;
			} else {
				sb.append(tca[i]);
			}
		}
		return sb.toString();
	}


	static ResourceBundle res = null;

}
