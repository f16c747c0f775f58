/*
 * Reversible text scrambling for the bill body sent in approval mails: decode reverses encode when
 * given the same key, for text GBK can represent. Both methods log any exception and return null,
 * and they share no state.
 */
package nc.mailapprove.bs.defprovider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

import nc.bs.logging.Logger;

import java.util.Base64;

public class MailApproveCoder
{
  public static final String cs = "GBK";

  // Joins all lines of the text, dropping the line breaks.
  private static String adjust(String str)
  {
    StringBuilder sb = new StringBuilder();
    try {
      // Base64 text is pure ASCII, so reading it back through the platform charset loses nothing.
      ByteArrayInputStream bais = new ByteArrayInputStream(str.getBytes("GBK"));
      BufferedReader reader = new BufferedReader(new InputStreamReader(bais));

      String line = null;
      while ((line = reader.readLine()) != null)
        sb.append(line);
    }
    catch (Exception e) {
      Logger.error(e);
    }
    return sb.toString();
  }

  // Base64-encodes the text, shifts each byte by the matching key byte and base64-encodes the result again.
  public static String encode(String key, String origText)
  {
    // The MIME encoder wraps output at 76 characters with CRLF; adjust removes those breaks from
    // the final result.
    Base64.Encoder encoder = Base64.getMimeEncoder();
    String result = null;
    try {
      byte[] keyBytes = key.getBytes("GBK");
      int keyLen = keyBytes.length;
      String str = encoder.encodeToString(origText.getBytes("GBK"));
      byte[] bytes = str.getBytes("GBK");
      int len = bytes.length;

      for (int i = 0; i < len; i++) {
        int j = i % keyLen;
        // Byte addition wraps, e.g. 120 + 20 stores -116, and decode's subtraction wraps back to
        // 120; byte i always uses key byte i % keyLen.
        bytes[i] += keyBytes[j];
      }
      result = encoder.encodeToString(bytes);
      result = adjust(result);
    }
    catch (Exception e) {
      Logger.error(e);
    }
    return result;
  }

  public static String decode(String key, String cyptograph)
  {
    Base64.Decoder decoder = Base64.getMimeDecoder();
    String result = null;
    try {
      byte[] keyBytes = key.getBytes("GBK");
      int keyLen = keyBytes.length;
      byte[] bytes = decoder.decode(cyptograph);
      int len = bytes.length;

      for (int i = 0; i < len; i++) {
        int j = i % keyLen;
        bytes[i] = (byte)(bytes[i] - keyBytes[j]);
      }

      // The unshifted bytes are the first-stage base64 text, still holding its CRLF breaks, which
      // the MIME decoder skips.
      bytes = decoder.decode(new String(bytes, "GBK"));

      result = new String(bytes, "GBK");
    }
    catch (Exception e) {
      Logger.error(e);
    }
    return result;
  }
}
