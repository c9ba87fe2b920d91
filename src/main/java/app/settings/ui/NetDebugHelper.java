/*
 * Provides static helpers for a settings debug screen and for network text. They cover a Compose
 * overlay that puts a saveable state holder in place of the current registry, packing and clamping
 * two int bounds in one long, decoding IPv6 literals, canonicalizing hosts, parsing media type
 * strings, and building read-only debug status lines from session and notification state.
 * canonicalHost uses parseIpv6 for every host that contains a colon. parseIpv6 passes failures out
 * through rethrow. No member keeps state between calls; update is the only member left for
 * subclasses.
 */
package app.settings.ui;

import app.session.StoredSession;

import app.notification.control.NotificationDebugState;
import app.notification.control.ProtocolDebugEvent;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.net.IDN;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderRestore;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderSave;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;

import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderInit;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import collections.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import hex.HexDigits;
import okio.Buffer;
import kotlin.jvm.functions.Function2;

/**
 * The class is abstract only because of update; every other member is static and needs no
 * instance.
 */
public abstract class NetDebugHelper {

    // Compose's LazySaveableStateHolderProvider: remembers a LazySaveableStateHolder over the current
    // SaveableStateRegistry and provides it to the content in that registry's place.
    public static final void DebugOverlay(Modifier modifier, Composer $composer, int $changed) {
        // The group key ties this call site to its restart group, which endRestartGroup closes
        // below on both the skip and the compose path.
        $composer.startRestartGroup(674185128);
        int $dirty = $changed;
        // When the caller left the low two bits of $changed clear, the composer compares modifier
        // itself and records 4 if it changed or 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(modifier)
                    ? 4
                    : 2;
        }
        // A value of 2 in the low bits means the modifier is unchanged; together with getSkipping
        // this reuses the earlier output instead of recomposing.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal localRegistry = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
            SaveableStateRegistry registry = (SaveableStateRegistry) $composer.consume(localRegistry);
            inputs[0] = registry;
            LazySaveableStateHolderSave save = LazySaveableStateHolderSave.INSTANCE;
            // The restore side is built with the registry read above, so a restored holder is
            // created over that same parent registry.
            LazySaveableStateHolderRestore restore = new LazySaveableStateHolderRestore(registry, 1);
            SaverKt.autoSaver();
            // The saver pairs the save and restore functions so rememberSaveable can store the
            // holder and rebuild it across saved-state restoration.
            Saver saver = SaverKt.Saver(save, restore);
            boolean registryChanged = $composer.changed(registry);
            Object init = $composer.rememberedValue();
            // The producer is rebuilt when the registry changes or on first composition, when
            // nothing is remembered yet.
            if (registryChanged || init == Composer.Companion.getEmpty()) {
                init = new LazySaveableStateHolderInit(6, registry);
                $composer.updateRememberedValue(init);
            }
            // inputs holds the registry as the input list, so a different registry gives a fresh
            // holder.
            LazySaveableStateHolder holder = (LazySaveableStateHolder) RememberSaveableKt.rememberSaveable(inputs, saver, (Function0) init, $composer, 0, 4);
            // The holder is provided under the same local key it was read from, so
            // rememberSaveable calls inside the content register with the holder rather than
            // directly with the parent registry; the content lambda receives both holder and
            // modifier.
            CompositionLocalKt.CompositionLocalProvider(localRegistry.provides(holder), (Function2) ComposableLambdaKt.rememberComposableLambda(1863926504, true, new DebugContent(9, holder, modifier), $composer, 54), $composer, 56);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update scope lets a later recomposition rerun this overlay with the same
            // modifier and the original $changed bits.
            endRestartGroup.updateScope(new DebugOverlayUpdate(modifier, $changed, 1));
        }
    }

    // Packs start into the high and end into the low 32 bits of one long.
    public static final long packRange(int start, int end) {
        // Both bounds are checked before packing, so the sign bit of the result is never set; for
        // example packRange(3, 7) gives 0x0000000300000007.
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        // Masking end with 0xffffffffL keeps it in the low half without sign extension into the
        // start bits.
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Splits range into start (high 32 bits) and end (low 32 bits) and coerces each into [0,
     * length]. For range (2, 10) and length 5 the result is (2, 5); (8, 10) becomes (5, 5). It
     * does not reorder bounds where start exceeds end.
     */
    public static final long clampRange(long range, int length) {
        int start = (int) (range >> 32);
        int clampedStart = RangesKt.coerceIn(start, 0, length);
        int end = (int) (0xffffffffL & range);
        int clampedEnd = RangesKt.coerceIn(end, 0, length);
        // An in-range value is returned as the same long, with no repacking.
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packRange(clampedStart, clampedEnd);
    }

    // Decodes the IPv6 literal in input[pos, limit) into 16 bytes; null if it is malformed.
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            // Bytes are written two per group, high byte first; b is the next free byte index and
            // stays even.
            byte[] address = new byte[16];
            int b = 0;
            // compressionStart is the byte index just past the zero group reserved for "::";
            // groupOffset is where the current group's text starts in input.
            int compressionStart = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // A ninth group would write past the 16 bytes, so input with too many groups is
                // rejected.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    // Only one "::" is allowed; a second one returns null.
                    if (compressionStart != -1) {
                        return null;
                    }
                    // Advancing b reserves one zero group for "::", so "::" always stands for at
                    // least one zero group.
                    b += 2;
                    // A trailing "::", as in "1::", ends parsing here; the tail fill below zeroes
                    // everything after the reserved group.
                    if (afterColons == limit) {
                        compressionStart = b;
                        break;
                    }
                    compressionStart = b;
                    groupOffset = afterColons;
                } else {
                    // After the first group, each group must be preceded by a single ':' unless a
                    // '.' starts an embedded IPv4 suffix.
                    if (b != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // Embedded IPv4 suffix, written over the last parsed group.
                                int addressOffset;
                                // The digits just read as a hex group were really the first IPv4
                                // octet, so writing restarts at b - 2 and groupOffset still points
                                // at those digits for decimal reparsing.
                                int ipv4Start = addressOffset = b - 2;
                                int next;
                                for (; groupOffset < limit; groupOffset = next) {
                                    // A fifth octet would run past the address, so it is rejected.
                                    if (addressOffset == 16) {
                                        return null;
                                    }
                                    if (addressOffset != ipv4Start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int value = 0;
                                    for (next = groupOffset; next < limit; next++) {
                                        char c = input.charAt(next);
                                        if (Intrinsics.compare(c, 48) < 0 || Intrinsics.compare(c, 57) > 0) {
                                            break;
                                        }
                                        // A leading zero before further digits, as in "01", is
                                        // rejected; a lone "0" is allowed.
                                        if (value == 0 && groupOffset != next) {
                                            return null;
                                        }
                                        value = value * 10 + c - 48;
                                        if (value > 255) {
                                            return null;
                                        }
                                    }
                                    // An empty octet, as in "1..2", returns null.
                                    if (next - groupOffset == 0) {
                                        return null;
                                    }
                                    address[addressOffset] = (byte) value;
                                    addressOffset++;
                                }
                                // The suffix consumed the rest of the input and is valid only if
                                // it wrote exactly four bytes; parsing then stops, so IPv4 must
                                // come last.
                                if (addressOffset == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int groupValue = 0;
                // Reading stops at the first char for which digitValue returns -1, leaving pos on
                // the separator.
                for (; pos < limit; pos++) {
                    int hexDigit = HexDigits.digitValue(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // A group must have one to four hex digits; "12345" or an empty group returns
                // null.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                // Example: group "fe80" stores 0xfe at address[b] and 0x80 at address[b + 1].
                int lowByte = b + 1;
                address[b] = (byte) (groupValue >>> 8 & 0xff);
                b += 2;
                address[lowByte] = (byte) (groupValue & 0xff);
            }
            // Fewer than 16 bytes is valid only when "::" supplied the missing zeros.
            if (b != 16) {
                if (compressionStart == -1) {
                    return null;
                }
                // Example "1::2": bytes 0-1 hold 0x0001, "::" sets compressionStart to 4, "2" goes
                // to bytes 4-5 and b is 6; moved is 2, so bytes 4-5 are copied to 14-15 and bytes
                // 4 to 13 are zeroed.
                int moved = b - compressionStart;
                System.arraycopy(address, compressionStart, address, 16 - moved, moved);
                Arrays.fill(address, compressionStart, 16 - b + compressionStart, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // Any throwable, including the checked UnknownHostException that getByAddress
            // declares, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public static MediaType parseMediaType(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Matcher matcher = MediaType.TYPE_SUBTYPE.matcher(text);
        // lookingAt anchors the type/subtype match at the start without requiring it to reach the
        // end, so parameters may follow.
        if (!matcher.lookingAt()) {
            String message = "No subtype found for: \"" + text + "\"";
            throw new IllegalArgumentException(message);
        }
        String typeGroup = matcher.group(1);
        Intrinsics.checkNotNullExpressionValue(typeGroup, "typeSubtype.group(1)");
        // Lowercasing with Locale.US avoids locale-specific case rules such as the Turkish dotless
        // i.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String type = typeGroup.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(type, "this as java.lang.String).toLowerCase(locale)");
        String group = matcher.group(2);
        Intrinsics.checkNotNullExpressionValue(group, "typeSubtype.group(2)");
        String subtype = group.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(subtype, "this as java.lang.String).toLowerCase(locale)");
        ArrayList<String> parameterNamesAndValues = new ArrayList<>();
        Matcher parameter = MediaType.PARAMETER.matcher(text);
        int i = matcher.end();
        while (i < text.length()) {
            // Each parameter match is limited to the remaining text and anchored at i, so any
            // unmatched gap makes the whole string invalid.
            parameter.region(i, text.length());
            if (!parameter.lookingAt()) {
                String rest = text.substring(i);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                String message = "Parameter is not formatted correctly: \"" + rest + "\" for: \"" + text + "\"";
                throw new IllegalArgumentException(message);
            }
            String name = parameter.group(1);
            // A match whose group 1 is null adds nothing and only moves i past it.
            if (name == null) {
                i = parameter.end();
                continue;
            }
            String token = parameter.group(2);
            // When group 2 is null the value comes from group 3; a group 2 token wrapped in single
            // quotes and longer than two chars loses them, so "'abc'" becomes "abc" while "''"
            // stays as is.
            if (token == null) {
                token = parameter.group(3);
            } else if (StringsKt.startsWith(token, "'", false) && StringsKt.endsWith(token, "'", false) && token.length() > 2) {
                token = token.substring(1, token.length() - 1);
                Intrinsics.checkNotNullExpressionValue(token, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            // Names and values alternate in one list and are kept in input order, duplicates
            // included.
            parameterNamesAndValues.add(name);
            parameterNamesAndValues.add(token);
            i = parameter.end();
        }
        return new MediaType(text, type, subtype, parameterNamesAndValues.toArray(new String[0]));
    }

    public static ListBuilder buildDebugLines(StoredSession session, NotificationDebugState debug, boolean permissionGranted, boolean appNotificationsEnabled) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(debug, "debug");
        // Every line is a fixed label joined with a value; the first line is a fixed heading.
        ListBuilder lines = new ListBuilder(10);
        lines.add("\u8c03\u8bd5\u6a21\u5f0f");
        // Each of these lines chooses one of two texts from a boolean: service running, permission
        // granted, app notifications enabled and the session's own switch.
        lines.add("\u670d\u52a1\uff1a".concat(debug.serviceRunning ? "\u8fd0\u884c\u4e2d" : "\u672a\u8fd0\u884c"));
        lines.add("\u901a\u77e5\u6743\u9650\uff1a".concat(permissionGranted ? "\u5df2\u5141\u8bb8" : "\u672a\u5141\u8bb8"));
        // This default text is also the one used for connection state ordinal 0.
        String sseText = "\u5df2\u5173\u95ed";
        lines.add("\u5e94\u7528\u901a\u77e5\uff1a".concat(appNotificationsEnabled ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed"));
        lines.add("\u901a\u77e5\u5f00\u5173\uff1a".concat(!session.notificationEnabled
                ? "\u5df2\u5173\u95ed"
                : "\u5df2\u5f00\u542f"));
        // Texts are chosen by ordinal position, so reordering the connection state constants
        // changes the labels; an ordinal above 9 throws NoWhenBranchMatchedException.
        switch (debug.connectionState.ordinal()) {
            case 0:
                break;
            case 1:
                sseText = "\u672a\u6388\u6743";
                break;
            case 2:
                sseText = "\u6b63\u5728\u8fde\u63a5";
                break;
            case 3:
                sseText = "\u5df2\u8fde\u63a5";
                break;
            case 4:
                sseText = "\u6b63\u5728\u91cd\u8fde";
                break;
            case 5:
                sseText = "\u7f51\u7edc\u4e0d\u53ef\u7528";
                break;
            case 6:
                sseText = "\u6388\u6743\u5df2\u8fc7\u671f";
                break;
            case 7:
                sseText = "\u901a\u77e5\u6743\u9650\u88ab\u62d2\u7edd";
                break;
            case 8:
                sseText = "\u5b9e\u4f8b\u4e0d\u652f\u6301";
                break;
            case 9:
                sseText = "\u9519\u8bef";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        lines.add("SSE\uff1a".concat(sseText));
        // networkOnline has three states: true, false, and null, which gets its own text.
        Boolean networkAvailable = debug.networkOnline;
        lines.add("\u7f51\u7edc\uff1a"
                .concat(networkAvailable != null ? networkAvailable.booleanValue() ? "\u5728\u7ebf" : "\u79bb\u7ebf" : "\u672a\u77e5"));
        // authorization is joined with string concatenation, so a null value prints as "null".
        lines.add("\u6388\u6743\uff1a" + debug.authorization);
        String lastError = debug.lastError;
        // The error line appears only when an error is recorded.
        if (lastError != null) {
            lines.add("\u6700\u8fd1\u9519\u8bef\uff1a".concat(lastError));
        }
        Number updatedAtMillis = debug.updatedAtMillis;
        if (updatedAtMillis != null) {
            long time = updatedAtMillis.longValue();
            // The pattern shows only the time of day in 24-hour form, in the default locale and
            // time zone, so the date is dropped.
            String string = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
            lines.add("\u66f4\u65b0\u65f6\u95f4\uff1a".concat(string));
        }
        List protocolEvents = debug.events;
        // The events heading is added only when at least one event exists.
        if (!protocolEvents.isEmpty()) {
            lines.add("\u534f\u8bae\u63a7\u5236\u53f0\uff1a");
        }
        // Each event becomes one line of the form "time [stage] message", in list order.
        for (ProtocolDebugEvent event : (List<ProtocolDebugEvent>) protocolEvents) {
            long atMillis = event.atMillis;
            String string = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(atMillis));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
            lines.add(string + " [" + event.stage + "] " + event.message);
        }
        lines.checkIsMutable();
        // Setting isReadOnly after checkIsMutable marks the list read-only before it is returned.
        lines.isReadOnly = true;
        return lines.length <= 0 ? ListBuilder.EMPTY : lines;
    }

    // Returns the canonical form of a host (compressed IPv6, IPv4 or lower-case ASCII name), or null if invalid.
    public static final String canonicalHost(String host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        // A colon can appear only in an IP literal, never in a valid host name, so it selects the
        // IPv6 path.
        boolean hasColon = StringsKt.contains(host, ":", false);
        int i = 0;
        String result = null;
        int longestRunOffset = -1;
        if (hasColon) {
            InetAddress inetAddress;
            // A bracketed literal such as "[::1]" is parsed without its brackets.
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                inetAddress = parseIpv6(1, host.length() - 1, host);
            } else {
                inetAddress = parseIpv6(0, host.length(), host);
            }
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                // Find the longest run of zero groups to collapse into "::".
                int longestRunLength = 0;
                int runEnd;
                for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                    // Runs are scanned one group (two bytes) at a time; runEnd < 16 is tested
                    // before reading address[runEnd + 1].
                    for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    // Only runs of at least two zero groups are collapsed, and the strict
                    // comparison keeps the first of equal runs; for 2001:db8:0:0:1:0:0:1 the run
                    // at byte 4 wins.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart;
                        longestRunLength = runLength;
                    }
                }
                Buffer hex = new Buffer();
                while (i < address.length) {
                    // For 2001:db8:0:0:1:0:0:1 the output is "2001:db8", then ':' at the run, then
                    // ":1:0:0:1", giving "2001:db8::1:0:0:1"; a run at index 0 gives "::1" the
                    // same way.
                    if (i == longestRunOffset) {
                        hex.writeByte(':');
                        i += longestRunLength;
                        // A run reaching the end needs a second ':' since no group follows to add
                        // it.
                        if (i == 16) {
                            hex.writeByte(':');
                        }
                        continue;
                    }
                    if (i > 0) {
                        hex.writeByte(':');
                    }
                    byte high = address[i];
                    // Each group is written as hex without leading zeros, so 0x0db8 prints as
                    // "db8".
                    hex.writeHexadecimalUnsignedLong((high & 0xff) << 8 | address[i + 1] & 0xff);
                    i += 2;
                }
                return hex.readUtf8();
            }
            // getByAddress returns an IPv4-mapped 16-byte address as a 4-byte address, so that
            // case is printed in dotted form.
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return inetAddress.getHostAddress();
        }
        try {
            // IDN.toASCII converts Unicode labels to their ASCII form and throws
            // IllegalArgumentException for invalid input, which the catch below turns into null.
            String asciiHost = IDN.toASCII(host);
            Intrinsics.checkNotNullExpressionValue(asciiHost, "toASCII(host)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowercase = asciiHost.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowercase, "this as java.lang.String).toLowerCase(locale)");
            if (lowercase.length() == 0) {
                return null;
            }
            int length = lowercase.length();
            for (int index = 0; index < length; index++) {
                char c = lowercase.charAt(index);
                // Control chars, DEL and above, and the listed delimiters reject the host; result
                // is still null here.
                if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0
                        || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false) != -1) {
                    return result;
                }
            }
            result = lowercase;
        } catch (IllegalArgumentException ignored) {}
        return result;
    }

    public abstract void update();

    /**
     * Casting to the type variable T, which the compiler does not check against checked exception
     * types, lets any throwable be thrown without declaring it. The method never returns normally;
     * its RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
