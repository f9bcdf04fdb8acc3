/*
 * Static helpers for text views: a check that flags input as sensitive from its input type or its
 * content, a pass that bolds literal matches in a spannable string, and null-tolerant equality and
 * hash helpers. The helpers share no state and can be called in any order.
 */
package app.view;

import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import text.TextViewUtils;

public class TextInputValidator {

  /**
   * Returns true when the view is a {@link TextView} that holds sensitive input: a password, a
   * Luhn-valid card number, a person name, a postal address, a phone number or an e-mail address.
   */
  public static boolean shouldValidate(View view) {
    if (view instanceof TextView) {
      TextView tv = (TextView) view;
      String content;
      // An input type exactly equal to the password variation, or a password transformation, skips
      // all content checks and returns true.
      if (tv.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ? false : !(tv.getTransformationMethod() instanceof PasswordTransformationMethod)) {
        // Whitespace is removed so that card digits written in groups are checked as one number.
        content = TextViewUtils.getText(tv).replaceAll("\\s", "");
        boolean isCreditCard = false;
        if (content.length() >= 12 && content.length() <= 19) {
          int sum = 0;
          boolean doubleDigit = false;
          boolean allDigits = true;

          // Luhn check from the rightmost digit: every second digit is doubled, and a two-digit
          // result is reduced by adding its digits, e.g. 7 gives 14, then 4 + 1 = 5. Any non-digit
          // ends the check with no card found.
          for (int i = content.length() - 1; i >= 0; --i) {
            int n = content.charAt(i);
            if (n < 48 || n > 57) {
              allDigits = false;
              break;
            }

            n -= 48;
            if (doubleDigit) {
              n *= 2;
              if (n > 9) {
                n = n % 10 + 1;
              }
            }

            sum += n;
            doubleDigit = !doubleDigit;
          }

          if (allDigits && sum % 10 == 0) {
            isCreditCard = true;
          }
        }

        // Person name, postal address and phone inputs count as sensitive without further checks;
        // any other text passes only if it is an e-mail address.
        if (!isCreditCard && !isTextVariation(tv.getInputType(), InputType.TYPE_TEXT_VARIATION_PERSON_NAME) && !isTextVariation(tv.getInputType(), InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) && !(tv.getInputType() == InputType.TYPE_CLASS_PHONE)) {
          boolean isEmail;
          if (isTextVariation(tv.getInputType(), InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            isEmail = true;
          } else {
            // The e-mail pattern is matched against the original text with its whitespace, and
            // empty text is not an e-mail.
            content = TextViewUtils.getText(tv);
            if (!TextUtils.isEmpty(content)) {
              isEmail = Patterns.EMAIL_ADDRESS.matcher(content).matches();
            } else {
              isEmail = false;
            }
          }

          if (!isEmail) {
            return false;
          }
        }
      }

      return true;
    } else {
      return false;
    }
  }

  public static void boldOccurrences(SpannableStringBuilder sb, String message, String regex) {
    int end;
    // The search is literal, not a regular expression, and resumes one character past each match,
    // so in "aaaa" a search for "aa" bolds only 0 to 2.
    for (int start = 0; start < message.length(); start = end + 1) {
      int index = message.indexOf(regex, start);
      end = regex.length() + index;
      if (index == -1 || end > message.length()) {
        break;
      }

      // Style 1 is bold and flag 17 is inclusive-exclusive. The offsets come from message, so sb
      // must hold the same text.
      sb.setSpan(new StyleSpan(1), index, end, 17);
    }

  }

  private static boolean isTextVariation(int inputType, int variation) {
    // Input with no class (0) counts as text, so both TYPE_CLASS_TEXT |
    // TYPE_TEXT_VARIATION_EMAIL_ADDRESS and the bare variation match the e-mail variation.
    int inputClass = inputType & InputType.TYPE_MASK_CLASS;
    return (inputClass == InputType.TYPE_CLASS_TEXT || inputClass == 0)
        && (inputType & InputType.TYPE_MASK_VARIATION) == variation;
  }

  public static boolean equalsNullSafe(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static boolean arraysEqual(Object[] first, Object[] second) {
    // Two null arrays are equal; one null array or different lengths are not.
    if (first == null) {
      return second == null;
    } else if (second != null && first.length == second.length) {
      for(int i = 0; i < first.length; ++i) {
        if (!equalsNullSafe(first[i], second[i])) {
          return false;
        }
      }

      return true;
    } else {
      return false;
    }
  }

  public static int hashCombine(int hashCode, Object object) {
    // A null object adds 0, so hashCombine(17, null) gives 17 * 37 = 629.
    return hashCode * 37 + (object != null ? object.hashCode() : 0);
  }
}
