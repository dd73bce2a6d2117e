/*
 * Checks user input with regular expressions and character scans: phone numbers, nicknames,
 * passwords, ID numbers, names, titles and text length. It also detects emoji and characters
 * outside the XML 1.0 range. Patterns held in static fields are compiled once when the class
 * loads, while some methods call String.matches with an inline expression. The methods share no
 * mutable state, so call order does not matter.
 */
package com.albevik.utils;

import java.util.regex.Pattern;

public class InputValidator {
  // 4-10 位
  private static Pattern nicknamePattern = java.util.regex.Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z\\d]{4,10}");
  // 6-20 位
  private static Pattern alphanumericPattern = java.util.regex.Pattern.compile("^[a-zA-Z0-9]{6,20}$");
  // 2-10 位，以中文或英文字母开头，其后为中文、英文字母、数字或'-'
  private static Pattern accountNamePattern = java.util.regex.Pattern.compile("^[\u4E00-\u9FA5A-Za-z]{1}[\u4E00-\u9FA5A-Za-z0-9-]{1,9}$");

  // 2-10 位，以中文或英文字母开头，其后为中文、英文字母、数字或'-'
  private static Pattern loginNamePattern = java.util.regex.Pattern.compile("^[\u4E00-\u9FA5A-Za-z]{1}[\u4E00-\u9FA5A-Za-z0-9-]{1,9}$");

  // 2-20 个汉字 包含. 或·
  private static Pattern chineseNamePattern = java.util.regex.Pattern
      .compile("^[\\u4e00-\\u9fa5]{1,10}[·.]?[\\u4e00-\\u9fa5]{1,10}$");
  // 15或18位数字，18位的末位可为X ;
  private static Pattern idCardPattern = java.util.regex.Pattern.compile("^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$");

  // 汉字、数字、字母或'-'，长度在10位至60位
  private static Pattern chineseAlnumDashPattern = java.util.regex.Pattern.compile("^[\u4E00-\u9FA5A-Za-z0-9-]{10,60}$");

  public static boolean isPhoneNumber(String str) {
    // Accepts exactly 11 digits: a 1, then 3, 4, 5, 7 or 8, then nine more digits. So 13812345678
    // matches and 12812345678 does not.
    return str.matches("^1(3|4|5|7|8)[0-9]\\d{8}$");
  }

  public static boolean isValid(String str) {
    return true;
  }

  public static boolean isValidNickname(String str) {
    // The expression allows 4 to 16 characters starting with a Chinese character or a letter. The
    // loop then counts each Chinese character twice, so 张三ab weighs 6 and passes, while ten
    // Chinese characters weigh 20 and fail the limit of 16.
    if (str.matches("^[\\u4e00-\\u9fa5a-zA-Z][\\u4e00-\\u9fa5a-zA-Z\\d]{3,15}")) {
      int c = str.length();
      for (int i = 0; i < str.length(); i++) {
        String temp = str.substring(i, i + 1);
        if (Pattern.matches("[\u4E00-\u9FA5]", temp)) {
          c++;
          if (c > 16)
            return false;
        }
      }
      if (c < 4)
        return false;
    } else {
      return false;
    }
    return true;
  }

  public static boolean isValidPassword(String str) {
    // Accepts only 6 to 20 ASCII letters and digits; any symbol or space rejects the password.
    if (!alphanumericPattern.matcher(str).matches()) {
      return false;
    }
    return true;
  }

  public static boolean isValidIdCard(String str) {
    // Checks only the shape: 15 digits, 18 digits, or 17 digits ending in X or x. No check digit
    // is computed.
    if (!idCardPattern.matcher(str).matches()) {
      return false;
    }
    return true;
  }

  public static boolean isValidDisplayName(String str) {
    // The length here is whatever StringUtils.utf8Length reports, and anything above 10 fails
    // before the character count.
    if (StringUtils.utf8Length(str) > 10) {
       return false;
    }

    // Only the first character gets the extra count when it is Chinese, so 张三a scores 4 and
    // passes, while abc scores 3 and fails. Empty input fails.
    int c = str.length();
    if (str.length() > 0) {
        String temp = str.substring(0, 1);
        if (Pattern.matches("[\u4E00-\u9FA5]", temp)) {
           c++;
        }
        if (c < 4)
            return false;
    } else {
        return false;
    }
    return true;
  }

  public static boolean isValidAccountName(String str) {
    // Account and login names share one expression: a Chinese character or a letter, then 1 to 9
    // of those, digits or '-', for 2 to 10 characters in total.
    return accountNamePattern.matcher(str).matches();
  }

  public static boolean isValidLoginName(String str) {
    return loginNamePattern.matcher(str).matches();
  }

  public static boolean isValidTitle(String str) {
    // A title needs 10 to 60 characters drawn from Chinese characters, letters, digits and '-';
    // any space or punctuation rejects it.
    if (!chineseAlnumDashPattern.matcher(str).matches()) {
      return false;
    }
    return true;
  }

  public static boolean isWithin150Chars(String str) {
    // Counts UTF-16 units, so a character outside the BMP counts as 2.
    return str.length() <= 150;
  }

  public static boolean isWithin20Chars(String str) {
    return str.length() <= 20;
  }

  public static boolean containsEmoji(String str) {
    int len = str.length();
    for (int i = 0; i < len; i++) {
      char hs = str.charAt(i);
      if (0xd800 <= hs && hs <= 0xdbff) {
        // A high surrogate in the last position has no partner and is skipped.
        if (str.length() > 1 && i < str.length() - 1) {
          char ls = str.charAt(i + 1);
          // A high surrogate is joined with the next unit into a code point. For the pair D83D
          // DE00, (0x3D*0x400)+0x200+0x10000 gives 0x1F600, which lies inside the 0x1D000 to
          // 0x1F77F range and so counts as emoji.
          int uc = ((hs - 0xd800) * 0x400) + (ls - 0xdc00) + 0x10000;
          if (0x1d000 <= uc && uc <= 0x1f77f) {
            return true;
          }
        }
      } else {
        // non surrogate
        if (0x2100 <= hs && hs <= 0x27ff && hs != 0x263b) {
          return true;
        } else if (0x2B05 <= hs && hs <= 0x2b07) {
          return true;
        } else if (0x2934 <= hs && hs <= 0x2935) {
          return true;
        } else if (0x3297 <= hs && hs <= 0x3299) {
          return true;
        } else if (hs == 0xa9 || hs == 0xae || hs == 0x303d || hs == 0x3030 ||
                   hs == 0x2b55 || hs == 0x2b1c || hs == 0x2b1b || hs == 0x2b50 || hs == 0x231a) {
          return true;
        }
        // A following 0x20E3 also counts, so an ordinary character followed by that unit is
        // flagged.
        if (str.length() > 1 && i < str.length() - 1) {
          char ls = str.charAt(i + 1);
          if (ls == 0x20e3) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static boolean containsInvalidXmlChar(String str) {
    int length = str.length();
    final StringBuilder out = new StringBuilder(length);

    for (int offset = 0; offset < length; ++offset) {
      final char c = str.charAt(offset);
      // Returns at the first failing unit without scanning the rest.
      if (!isValidXmlChar(c)) {
        return true;
      }
    }
    return false;
  }

  public static String removeInvalidXmlChars(String str) {
    int length = str.length();
    final StringBuilder out = new StringBuilder(length);

    for (int offset = 0; offset < length; ++offset) {
      final char c = str.charAt(offset);
      // Each UTF-16 unit is tested alone, so both halves of a surrogate pair fall outside the
      // accepted ranges. They are dropped, which removes characters such as emoji.
      if (isValidXmlChar(c)) {
        out.append(c);
      }
    }

    return out.toString();
  }

  // XML 1.0 允许的字符
  private static boolean isValidXmlChar(char c) {
    return c == 0x09
        || c == 0x0a
        || c == 0x0d
        || (c >= 0x20 && c <= 0xd7ff)
        || (c >= 0xe000 && c <= 0xfffd)
        || (c >= 0x10000 && (c <= 0x10ffff));
  }
}
