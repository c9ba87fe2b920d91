/*
 * Holds one saved session as an immutable value: base URL and endpoint URLs, heartbeat interval,
 * device and token data, world whitelist settings, the last event cursor, display flags, a
 * connection state and two lists of recent ids. Four constructors and copy$default all produce the
 * same 29 fields. They pick between given, default or existing values by bit. Every mask uses one
 * numbering: bit n stands for the n-th field in declaration order, counting from 0. Reordering
 * fields means changing every mask constant and the $childSerializers table together.
 */
package app.session;

import java.util.List;
import model.ConnectionState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import helpers.ObjectHelpers;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredSession {
   public static final StoredSessionCompanion Companion = new StoredSessionCompanion();
   /**
    * Like most String fields, this one defaults to an empty string, not null, when it is absent.
    */
   public final String instanceId;
   /**
    * baseUrl, apiBase and the endpoint strings below cannot be changed through copy$default, which
    * always carries them over from the source session.
    */
   public final String baseUrl;
   public final String apiBase;
   public final String authorizationEndpoint;
   public final String automaticAuthorizationEndpoint;
   public final String manualAuthorizationEndpoint;
   public final String tokenEndpoint;
   public final String streamEndpoint;
   public final String ackEndpoint;
   public final String deviceEndpoint;
   public final String contextEndpoint;
   /**
    * Defaults to 45 when absent, while the other long field, lastSequence, defaults to 0.
    */
   public final long heartbeatSeconds;
   public final String deviceId;
   public final String tokenExpiresAt;
   /**
    * The only String field that may be null. It defaults to null, and the full constructor does
    * not null-check it.
    */
   public final String activeWorldId;
   /**
    * Both whitelist flags default to false. copy$default can change worldWhitelistEnabled but
    * never worldWhitelistSupported.
    */
   public final boolean worldWhitelistSupported;
   public final boolean worldWhitelistEnabled;
   /**
    * Defaults to the shared empty list; slot 17 of $childSerializers holds its list-of-strings
    * serializer.
    */
   public final List worldWhitelistIds;
   /**
    * Bit 18 (262144) governs this field in every mask; it defaults to an empty string.
    */
   public final String lastEventId;
   public final long lastSequence;
   public final String encryptedToken;
   /**
    * This field and the next one (bits 21 and 22) cannot be set through the partial constructor,
    * which always leaves them empty.
    */
   public final String pendingAuthorizationState;
   public final String encryptedAuthorizationVerifier;
   /**
    * These display flags default to false. The partial constructor has no parameter for
    * hideSettingsButton and always leaves it false.
    */
   public final boolean notificationEnabled;
   public final boolean hideSensitiveContent;
   public final boolean hideSettingsButton;
   /**
    * Defaults to ConnectionState.DISABLED. equals compares it with ==, which is enough for enum
    * constants.
    */
   public final ConnectionState connectionState;
   /**
    * Both recent-id lists default to the shared empty list and are compared by content in equals.
    */
   public final List recentEventIds;
   public final List recentDedupeKeys;
   /**
    * Has one slot per field, indexed like the mask bits. Only slots 17, 26, 27 and 28 hold
    * serializers: three string-list serializers and one enum serializer. All other slots are null.
    */
   public static final kotlinx.serialization.KSerializer[] $childSerializers;

   static {
      // Slot 17 gets this instance, while slots 27 and 28 each get their own ArrayListSerializer
      // over strings.
      kotlinx.serialization.internal.ArrayListSerializer stringListSerializer = new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
      // The enum serializer receives every constant from values(), so adding a ConnectionState
      // constant needs no edit in this table.
      ConnectionState[] states = ConnectionState.values();
      Intrinsics.checkNotNullParameter(states, "values");
      $childSerializers = new kotlinx.serialization.KSerializer[]{
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         stringListSerializer,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         new serializers.EnumSerializer(states),
         new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE),
         new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)
      };
   }

   // Each bit of mask tells whether the matching field was present in the serialized form.
   public StoredSession(int mask, String instanceId, String baseUrl, String apiBase, String authorizationEndpoint, String automaticAuthorizationEndpoint, String manualAuthorizationEndpoint, String tokenEndpoint, String streamEndpoint, String ackEndpoint, String deviceEndpoint, String contextEndpoint, long heartbeatSeconds, String deviceId, String tokenExpiresAt, String activeWorldId, boolean worldWhitelistSupported, boolean worldWhitelistEnabled, List worldWhitelistIds, String lastEventId, long lastSequence, String encryptedToken, String pendingAuthorizationState, String encryptedAuthorizationVerifier, boolean notificationEnabled, boolean hideSensitiveContent, boolean hideSettingsButton, ConnectionState connectionState, List recentEventIds, List recentDedupeKeys) {
      // Mask bits run from 1 (instanceId, bit 0) up to 268435456 (recentDedupeKeys, bit 28). This
      // path runs no null checks, so a set bit stores its argument as given. With mask 3, only
      // instanceId and baseUrl come from the arguments; every other field takes its default.
      if ((mask & 1) == 0) {
         this.instanceId = "";
      } else {
         this.instanceId = instanceId;
      }

      if ((mask & 2) == 0) {
         this.baseUrl = "";
      } else {
         this.baseUrl = baseUrl;
      }

      if ((mask & 4) == 0) {
         this.apiBase = "";
      } else {
         this.apiBase = apiBase;
      }

      if ((mask & 8) == 0) {
         this.authorizationEndpoint = "";
      } else {
         this.authorizationEndpoint = authorizationEndpoint;
      }

      if ((mask & 16) == 0) {
         this.automaticAuthorizationEndpoint = "";
      } else {
         this.automaticAuthorizationEndpoint = automaticAuthorizationEndpoint;
      }

      if ((mask & 32) == 0) {
         this.manualAuthorizationEndpoint = "";
      } else {
         this.manualAuthorizationEndpoint = manualAuthorizationEndpoint;
      }

      if ((mask & 64) == 0) {
         this.tokenEndpoint = "";
      } else {
         this.tokenEndpoint = tokenEndpoint;
      }

      if ((mask & 128) == 0) {
         this.streamEndpoint = "";
      } else {
         this.streamEndpoint = streamEndpoint;
      }

      if ((mask & 256) == 0) {
         this.ackEndpoint = "";
      } else {
         this.ackEndpoint = ackEndpoint;
      }

      if ((mask & 512) == 0) {
         this.deviceEndpoint = "";
      } else {
         this.deviceEndpoint = deviceEndpoint;
      }

      if ((mask & 1024) == 0) {
         this.contextEndpoint = "";
      } else {
         this.contextEndpoint = contextEndpoint;
      }

      // Bit 11 (2048): a missing heartbeat becomes 45 seconds rather than 0.
      this.heartbeatSeconds = (mask & 2048) == 0 ? 45L : heartbeatSeconds;

      if ((mask & 4096) == 0) {
         this.deviceId = "";
      } else {
         this.deviceId = deviceId;
      }

      if ((mask & 8192) == 0) {
         this.tokenExpiresAt = "";
      } else {
         this.tokenExpiresAt = tokenExpiresAt;
      }

      // Bit 14 (16384): an absent activeWorldId is null, not the empty string the other strings
      // get.
      this.activeWorldId = (mask & 16384) == 0 ? null : activeWorldId;

      // Booleans fall back to false when their bit is clear. This applies to bits 15, 16, 23, 24
      // and 25.
      if ((mask & 32768) == 0) {
         this.worldWhitelistSupported = false;
      } else {
         this.worldWhitelistSupported = worldWhitelistSupported;
      }

      if ((mask & 65536) == 0) {
         this.worldWhitelistEnabled = false;
      } else {
         this.worldWhitelistEnabled = worldWhitelistEnabled;
      }

      // Bit 17 (131072): a missing list becomes the shared EmptyList instance, never null.
      if ((mask & 131072) == 0) {
         this.worldWhitelistIds = EmptyList.INSTANCE;
      } else {
         this.worldWhitelistIds = worldWhitelistIds;
      }

      if ((mask & 262144) == 0) {
         this.lastEventId = "";
      } else {
         this.lastEventId = lastEventId;
      }

      // Bit 19 (524288): an absent lastSequence is 0.
      this.lastSequence = (mask & 524288) == 0 ? 0L : lastSequence;

      if ((mask & 1048576) == 0) {
         this.encryptedToken = "";
      } else {
         this.encryptedToken = encryptedToken;
      }

      if ((mask & 2097152) == 0) {
         this.pendingAuthorizationState = "";
      } else {
         this.pendingAuthorizationState = pendingAuthorizationState;
      }

      if ((mask & 4194304) == 0) {
         this.encryptedAuthorizationVerifier = "";
      } else {
         this.encryptedAuthorizationVerifier = encryptedAuthorizationVerifier;
      }

      if ((mask & 8388608) == 0) {
         this.notificationEnabled = false;
      } else {
         this.notificationEnabled = notificationEnabled;
      }

      if ((mask & 16777216) == 0) {
         this.hideSensitiveContent = false;
      } else {
         this.hideSensitiveContent = hideSensitiveContent;
      }

      if ((mask & 33554432) == 0) {
         this.hideSettingsButton = false;
      } else {
         this.hideSettingsButton = hideSettingsButton;
      }

      // Bit 26 (67108864): an absent state falls back to DISABLED.
      this.connectionState = (mask & 67108864) == 0 ? ConnectionState.DISABLED : connectionState;

      if ((mask & 134217728) == 0) {
         this.recentEventIds = EmptyList.INSTANCE;
      } else {
         this.recentEventIds = recentEventIds;
      }

      // Bit 28 is the highest bit used, so a mask with every field present is 536870911 (2^29 -
      // 1).
      if ((mask & 268435456) == 0) {
         this.recentDedupeKeys = EmptyList.INSTANCE;
      } else {
         this.recentDedupeKeys = recentDedupeKeys;
      }
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public StoredSession(String instanceId, String baseUrl, String apiBase, String authorizationEndpoint, String automaticAuthorizationEndpoint, String manualAuthorizationEndpoint, String tokenEndpoint, String streamEndpoint, String ackEndpoint, String deviceEndpoint, String contextEndpoint, long heartbeatSeconds, String deviceId, String tokenExpiresAt, String activeWorldId, boolean worldWhitelistSupported, String lastEventId, long lastSequence, String encryptedToken, boolean notificationEnabled, boolean hideSensitiveContent, ConnectionState connectionState, List recentEventIds, List recentDedupeKeys, int mask) {
      // Takes only 24 values. worldWhitelistEnabled, worldWhitelistIds, pendingAuthorizationState,
      // encryptedAuthorizationVerifier and hideSettingsButton always get defaults, and bits 65536,
      // 131072, 2097152, 4194304 and 33554432 are ignored. Bits follow field positions, not
      // parameter positions: lastEventId is the 17th parameter but uses bit 18 (262144). The call
      // goes to the full constructor, so a clear bit paired with a null non-nullable argument
      // fails there. Mask 2048 | 67108864 yields a 45-second heartbeat and DISABLED, with every
      // other field taken from the arguments.
      this(
         (mask & 1) != 0 ? "" : instanceId,
         (mask & 2) != 0 ? "" : baseUrl,
         (mask & 4) != 0 ? "" : apiBase,
         (mask & 8) != 0 ? "" : authorizationEndpoint,
         (mask & 16) != 0 ? "" : automaticAuthorizationEndpoint,
         (mask & 32) != 0 ? "" : manualAuthorizationEndpoint,
         (mask & 64) != 0 ? "" : tokenEndpoint,
         (mask & 128) != 0 ? "" : streamEndpoint,
         (mask & 256) != 0 ? "" : ackEndpoint,
         (mask & 512) != 0 ? "" : deviceEndpoint,
         (mask & 1024) != 0 ? "" : contextEndpoint,
         (mask & 2048) != 0 ? 45L : heartbeatSeconds,
         (mask & 4096) != 0 ? "" : deviceId,
         (mask & 8192) != 0 ? "" : tokenExpiresAt,
         (mask & 16384) != 0 ? null : activeWorldId,
         (mask & 32768) != 0 ? false : worldWhitelistSupported,
         false,
         EmptyList.INSTANCE,
         (mask & 262144) != 0 ? "" : lastEventId,
         (mask & 524288) != 0 ? 0L : lastSequence,
         (mask & 1048576) != 0 ? "" : encryptedToken,
         "",
         "",
         (mask & 8388608) != 0 ? false : notificationEnabled,
         (mask & 16777216) != 0 ? false : hideSensitiveContent,
         false,
         (mask & 67108864) != 0 ? ConnectionState.DISABLED : connectionState,
         (mask & 134217728) != 0 ? EmptyList.INSTANCE : recentEventIds,
         (mask & 268435456) != 0 ? EmptyList.INSTANCE : recentDedupeKeys
      );
   }

   public StoredSession(String instanceId, String baseUrl, String apiBase, String authorizationEndpoint, String automaticAuthorizationEndpoint, String manualAuthorizationEndpoint, String tokenEndpoint, String streamEndpoint, String ackEndpoint, String deviceEndpoint, String contextEndpoint, long heartbeatSeconds, String deviceId, String tokenExpiresAt, String activeWorldId, boolean worldWhitelistSupported, boolean worldWhitelistEnabled, List worldWhitelistIds, String lastEventId, long lastSequence, String encryptedToken, String pendingAuthorizationState, String encryptedAuthorizationVerifier, boolean notificationEnabled, boolean hideSensitiveContent, boolean hideSettingsButton, ConnectionState connectionState, List recentEventIds, List recentDedupeKeys) {
      // The partial constructor and copy$default both end here; the mask constructor does not.
      // Every reference argument except activeWorldId must be non-null, and a null one fails
      // before any field is assigned.
      Intrinsics.checkNotNullParameter(instanceId, "instanceId");
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(apiBase, "apiBase");
      Intrinsics.checkNotNullParameter(authorizationEndpoint, "authorizationEndpoint");
      Intrinsics.checkNotNullParameter(automaticAuthorizationEndpoint, "automaticAuthorizationEndpoint");
      Intrinsics.checkNotNullParameter(manualAuthorizationEndpoint, "manualAuthorizationEndpoint");
      Intrinsics.checkNotNullParameter(tokenEndpoint, "tokenEndpoint");
      Intrinsics.checkNotNullParameter(streamEndpoint, "streamEndpoint");
      Intrinsics.checkNotNullParameter(ackEndpoint, "ackEndpoint");
      Intrinsics.checkNotNullParameter(deviceEndpoint, "deviceEndpoint");
      Intrinsics.checkNotNullParameter(contextEndpoint, "contextEndpoint");
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(tokenExpiresAt, "tokenExpiresAt");
      Intrinsics.checkNotNullParameter(worldWhitelistIds, "worldWhitelistIds");
      Intrinsics.checkNotNullParameter(lastEventId, "lastEventId");
      Intrinsics.checkNotNullParameter(encryptedToken, "encryptedToken");
      Intrinsics.checkNotNullParameter(pendingAuthorizationState, "pendingAuthorizationState");
      Intrinsics.checkNotNullParameter(encryptedAuthorizationVerifier, "encryptedAuthorizationVerifier");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(recentEventIds, "recentEventIds");
      Intrinsics.checkNotNullParameter(recentDedupeKeys, "recentDedupeKeys");
      this.instanceId = instanceId;
      this.baseUrl = baseUrl;
      this.apiBase = apiBase;
      this.authorizationEndpoint = authorizationEndpoint;
      this.automaticAuthorizationEndpoint = automaticAuthorizationEndpoint;
      this.manualAuthorizationEndpoint = manualAuthorizationEndpoint;
      this.tokenEndpoint = tokenEndpoint;
      this.streamEndpoint = streamEndpoint;
      this.ackEndpoint = ackEndpoint;
      this.deviceEndpoint = deviceEndpoint;
      this.contextEndpoint = contextEndpoint;
      this.heartbeatSeconds = heartbeatSeconds;
      this.deviceId = deviceId;
      this.tokenExpiresAt = tokenExpiresAt;
      this.activeWorldId = activeWorldId;
      this.worldWhitelistSupported = worldWhitelistSupported;
      this.worldWhitelistEnabled = worldWhitelistEnabled;
      this.worldWhitelistIds = worldWhitelistIds;
      this.lastEventId = lastEventId;
      this.lastSequence = lastSequence;
      this.encryptedToken = encryptedToken;
      this.pendingAuthorizationState = pendingAuthorizationState;
      this.encryptedAuthorizationVerifier = encryptedAuthorizationVerifier;
      this.notificationEnabled = notificationEnabled;
      this.hideSensitiveContent = hideSensitiveContent;
      this.hideSettingsButton = hideSettingsButton;
      this.connectionState = connectionState;
      this.recentEventIds = recentEventIds;
      this.recentDedupeKeys = recentDedupeKeys;
   }

   // Each set bit of mask keeps the session's own value instead of the matching argument.
   public static StoredSession copy$default(StoredSession session, long heartbeatSeconds, String deviceId, String tokenExpiresAt, String activeWorldId, boolean worldWhitelistEnabled, List worldWhitelistIds, String lastEventId, long lastSequence, String encryptedToken, String pendingAuthorizationState, String encryptedAuthorizationVerifier, boolean notificationEnabled, boolean hideSensitiveContent, boolean hideSettingsButton, ConnectionState connectionState, List recentEventIds, List recentDedupeKeys, int mask) {
      // The eleven endpoint strings and worldWhitelistSupported are always read from session.
      // There is no argument for them.
      String instanceId = session.instanceId;
      String baseUrl = session.baseUrl;
      String apiBase = session.apiBase;
      String authorizationEndpoint = session.authorizationEndpoint;
      String automaticAuthorizationEndpoint = session.automaticAuthorizationEndpoint;
      String manualAuthorizationEndpoint = session.manualAuthorizationEndpoint;
      String tokenEndpoint = session.tokenEndpoint;
      String streamEndpoint = session.streamEndpoint;
      String ackEndpoint = session.ackEndpoint;
      String deviceEndpoint = session.deviceEndpoint;
      String contextEndpoint = session.contextEndpoint;
      // Each remaining field takes the session's value when its bit is set and the argument
      // otherwise, with bits matching field positions (heartbeatSeconds is 2048, bit 11). A mask
      // with every bit set except 262144 and 524288 gives a copy in which only lastEventId and
      // lastSequence can change.
      heartbeatSeconds = (mask & 2048) != 0 ? session.heartbeatSeconds : heartbeatSeconds;
      deviceId = (mask & 4096) != 0 ? session.deviceId : deviceId;
      tokenExpiresAt = (mask & 8192) != 0 ? session.tokenExpiresAt : tokenExpiresAt;
      activeWorldId = (mask & 16384) != 0 ? session.activeWorldId : activeWorldId;
      boolean worldWhitelistSupported = session.worldWhitelistSupported;
      worldWhitelistEnabled = (mask & 65536) != 0 ? session.worldWhitelistEnabled : worldWhitelistEnabled;
      worldWhitelistIds = (mask & 131072) != 0 ? session.worldWhitelistIds : worldWhitelistIds;
      lastEventId = (mask & 262144) != 0 ? session.lastEventId : lastEventId;
      lastSequence = (mask & 524288) != 0 ? session.lastSequence : lastSequence;
      encryptedToken = (mask & 1048576) != 0 ? session.encryptedToken : encryptedToken;
      pendingAuthorizationState = (mask & 2097152) != 0 ? session.pendingAuthorizationState : pendingAuthorizationState;
      encryptedAuthorizationVerifier = (mask & 4194304) != 0 ? session.encryptedAuthorizationVerifier : encryptedAuthorizationVerifier;
      notificationEnabled = (mask & 8388608) != 0 ? session.notificationEnabled : notificationEnabled;
      hideSensitiveContent = (mask & 16777216) != 0 ? session.hideSensitiveContent : hideSensitiveContent;
      hideSettingsButton = (mask & 33554432) != 0 ? session.hideSettingsButton : hideSettingsButton;
      connectionState = (mask & 67108864) != 0 ? session.connectionState : connectionState;
      recentEventIds = (mask & 134217728) != 0 ? session.recentEventIds : recentEventIds;
      recentDedupeKeys = (mask & 268435456) != 0 ? session.recentDedupeKeys : recentDedupeKeys;
      // The merged values are checked here. A clear bit paired with a null non-nullable argument
      // fails before construction, and the full constructor then runs the same checks.
      Intrinsics.checkNotNullParameter(instanceId, "instanceId");
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(apiBase, "apiBase");
      Intrinsics.checkNotNullParameter(authorizationEndpoint, "authorizationEndpoint");
      Intrinsics.checkNotNullParameter(automaticAuthorizationEndpoint, "automaticAuthorizationEndpoint");
      Intrinsics.checkNotNullParameter(manualAuthorizationEndpoint, "manualAuthorizationEndpoint");
      Intrinsics.checkNotNullParameter(tokenEndpoint, "tokenEndpoint");
      Intrinsics.checkNotNullParameter(streamEndpoint, "streamEndpoint");
      Intrinsics.checkNotNullParameter(ackEndpoint, "ackEndpoint");
      Intrinsics.checkNotNullParameter(deviceEndpoint, "deviceEndpoint");
      Intrinsics.checkNotNullParameter(contextEndpoint, "contextEndpoint");
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(tokenExpiresAt, "tokenExpiresAt");
      Intrinsics.checkNotNullParameter(worldWhitelistIds, "worldWhitelistIds");
      Intrinsics.checkNotNullParameter(lastEventId, "lastEventId");
      Intrinsics.checkNotNullParameter(encryptedToken, "encryptedToken");
      Intrinsics.checkNotNullParameter(pendingAuthorizationState, "pendingAuthorizationState");
      Intrinsics.checkNotNullParameter(encryptedAuthorizationVerifier, "encryptedAuthorizationVerifier");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(recentEventIds, "recentEventIds");
      Intrinsics.checkNotNullParameter(recentDedupeKeys, "recentDedupeKeys");
      // The new session holds the same list objects it was given or read from session; the full
      // constructor assigns them without copying.
      return new StoredSession(
         instanceId,
         baseUrl,
         apiBase,
         authorizationEndpoint,
         automaticAuthorizationEndpoint,
         manualAuthorizationEndpoint,
         tokenEndpoint,
         streamEndpoint,
         ackEndpoint,
         deviceEndpoint,
         contextEndpoint,
         heartbeatSeconds,
         deviceId,
         tokenExpiresAt,
         activeWorldId,
         worldWhitelistSupported,
         worldWhitelistEnabled,
         worldWhitelistIds,
         lastEventId,
         lastSequence,
         encryptedToken,
         pendingAuthorizationState,
         encryptedAuthorizationVerifier,
         notificationEnabled,
         hideSensitiveContent,
         hideSettingsButton,
         connectionState,
         recentEventIds,
         recentDedupeKeys
      );
   }

   /** The empty session: every field at its default (no instance stored yet). */
   public StoredSession() {
      // Mask 0 marks every field absent, so the null and zero arguments are ignored and the mask
      // constructor fills in empty strings, a 45-second heartbeat, a null activeWorldId, false
      // flags, empty lists and DISABLED.
      this(0, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, false, false, null, null, 0L, null, null, null, false, false, false, null, null, null);
   }

   @Override
   public final String toString() {
      // Lists all 29 fields in declaration order, and encryptedToken and
      // encryptedAuthorizationVerifier are printed as stored.
      return "StoredSession(instanceId="
         + this.instanceId
         + ", baseUrl="
         + this.baseUrl
         + ", apiBase="
         + this.apiBase
         + ", authorizationEndpoint="
         + this.authorizationEndpoint
         + ", automaticAuthorizationEndpoint="
         + this.automaticAuthorizationEndpoint
         + ", manualAuthorizationEndpoint="
         + this.manualAuthorizationEndpoint
         + ", tokenEndpoint="
         + this.tokenEndpoint
         + ", streamEndpoint="
         + this.streamEndpoint
         + ", ackEndpoint="
         + this.ackEndpoint
         + ", deviceEndpoint="
         + this.deviceEndpoint
         + ", contextEndpoint="
         + this.contextEndpoint
         + ", heartbeatSeconds="
         + this.heartbeatSeconds
         + ", deviceId="
         + this.deviceId
         + ", tokenExpiresAt="
         + this.tokenExpiresAt
         + ", activeWorldId="
         + this.activeWorldId
         + ", worldWhitelistSupported="
         + this.worldWhitelistSupported
         + ", worldWhitelistEnabled="
         + this.worldWhitelistEnabled
         + ", worldWhitelistIds="
         + this.worldWhitelistIds
         + ", lastEventId="
         + this.lastEventId
         + ", lastSequence="
         + this.lastSequence
         + ", encryptedToken="
         + this.encryptedToken
         + ", pendingAuthorizationState="
         + this.pendingAuthorizationState
         + ", encryptedAuthorizationVerifier="
         + this.encryptedAuthorizationVerifier
         + ", notificationEnabled="
         + this.notificationEnabled
         + ", hideSensitiveContent="
         + this.hideSensitiveContent
         + ", hideSettingsButton="
         + this.hideSettingsButton
         + ", connectionState="
         + this.connectionState
         + ", recentEventIds="
         + this.recentEventIds
         + ", recentDedupeKeys="
         + this.recentDedupeKeys
         + ')';
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31. The helpers take a running
      // hash, the multiplier and a value: addStringHash for the strings, addLongHash for the long
      // fields and addBooleanHash for the booleans.
      int head = ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addLongHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(this.instanceId.hashCode()
            * 31, 31, this.baseUrl), 31, this.apiBase), 31, this.authorizationEndpoint), 31, this.automaticAuthorizationEndpoint), 31, this.manualAuthorizationEndpoint), 31, this.tokenEndpoint), 31, this.streamEndpoint), 31, this.ackEndpoint), 31, this.deviceEndpoint), 31, this.contextEndpoint), 31,
            this.heartbeatSeconds), 31, this.deviceId), 31, this.tokenExpiresAt);
      // activeWorldId is the one field that can be null; when it is null it contributes 0.
      String activeWorldId = this.activeWorldId;
      // Adds activeWorldId's hash to the running value before multiplying by 31, then folds in the
      // two whitelist flags.
      int withFlags = ObjectHelpers.addBooleanHash(ObjectHelpers.addBooleanHash((head + (activeWorldId == null ? 0 : activeWorldId.hashCode())) * 31, 31, this.worldWhitelistSupported), 31, this.worldWhitelistEnabled);
      // List hashes depend only on content, so an empty ArrayList hashes the same as the shared
      // empty list, namely 1.
      int tail = ObjectHelpers.addBooleanHash(ObjectHelpers.addBooleanHash(ObjectHelpers.addBooleanHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addLongHash(ObjectHelpers.addStringHash((this.worldWhitelistIds.hashCode() + withFlags) * 31, 31, this.lastEventId), 31, this.lastSequence),
            31, this.encryptedToken), 31, this.pendingAuthorizationState), 31, this.encryptedAuthorizationVerifier), 31, this.notificationEnabled), 31, this.hideSensitiveContent), 31, this.hideSettingsButton);
      // An enum's hashCode is its identity hash, so this result is not stable between process
      // runs.
      int withState = (this.connectionState.hashCode() + tail) * 31;
      int withEventIds = (this.recentEventIds.hashCode() + withState) * 31;
      // Every field that equals compares also feeds this hash, which keeps equal sessions hashing
      // alike.
      return this.recentDedupeKeys.hashCode() + withEventIds;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all 29 fields in declaration order and returns false at the first mismatch.
      // Strings and lists go through Intrinsics.areEqual, which copes with a null activeWorldId;
      // primitives and the enum use ==.
      if (this == other) {
         return true;
      } else if (!(other instanceof StoredSession)) {
         return false;
      } else {
         StoredSession session = (StoredSession)other;
         if (!Intrinsics.areEqual(this.instanceId, session.instanceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseUrl, session.baseUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.apiBase, session.apiBase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authorizationEndpoint, session.authorizationEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.automaticAuthorizationEndpoint, session.automaticAuthorizationEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.manualAuthorizationEndpoint, session.manualAuthorizationEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tokenEndpoint, session.tokenEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamEndpoint, session.streamEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ackEndpoint, session.ackEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceEndpoint, session.deviceEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contextEndpoint, session.contextEndpoint)) {
            return false;
         } else if (this.heartbeatSeconds != session.heartbeatSeconds) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, session.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tokenExpiresAt, session.tokenExpiresAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activeWorldId, session.activeWorldId)) {
            return false;
         } else if (this.worldWhitelistSupported != session.worldWhitelistSupported) {
            return false;
         } else if (this.worldWhitelistEnabled != session.worldWhitelistEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.worldWhitelistIds, session.worldWhitelistIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastEventId, session.lastEventId)) {
            return false;
         } else if (this.lastSequence != session.lastSequence) {
            return false;
         } else if (!Intrinsics.areEqual(this.encryptedToken, session.encryptedToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingAuthorizationState, session.pendingAuthorizationState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.encryptedAuthorizationVerifier, session.encryptedAuthorizationVerifier)) {
            return false;
         } else if (this.notificationEnabled != session.notificationEnabled) {
            return false;
         } else if (this.hideSensitiveContent != session.hideSensitiveContent) {
            return false;
         } else if (this.hideSettingsButton != session.hideSettingsButton) {
            return false;
         } else if (this.connectionState != session.connectionState) {
            return false;
         } else if (!Intrinsics.areEqual(this.recentEventIds, session.recentEventIds)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.recentDedupeKeys, session.recentDedupeKeys);
         }
      }
   }
}
