/*
 * One Runnable type serves many unrelated posted tasks. The constructor stores a kind and a
 * target, and run switches on kind, casts target to the type that kind expects and does that task.
 * The tasks are: sampling page edge colours in a WebView, running a deferred action, flushing a
 * pending layout, applying queued text-input commands, reporting content-capture text changes,
 * dispatching process pause and stop, running a report-fully-drawn runnable, base back handling,
 * loading emoji font metadata, replaying a hover exit and checking accessibility semantics. If
 * target has the wrong type for its kind, the cast throws.
 */
package app.webview;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import chat.seal.android.MainActivity;

import kotlin.collections.CollectionsKt;

import com.tencent.smtt.sdk.WebView;

import androidx.emoji2.text.EmojiCompat;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;


import deferred.DeferredAction;

import androidx.emoji2.text.MetadataRepo;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;

import androidx.core.provider.FontsContractCompat.FontInfo;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;

import androidx.core.graphics.TypefaceCompat;

import androidx.collection.MutableIntObjectMap;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import layout.PendingLayout;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.platform.SemanticsNodeCopy;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;

import support.CompatUtils;

import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.compose.ui.text.input.TextInputServiceAndroid;

import androidx.compose.runtime.collection.MutableVector;

import webui.WebScreenKt;

// Runnable shared by several posted tasks; kind picks the task and the type that target is cast to.
public final class TaskRunnable implements Runnable {
	
	/**
	 * Kinds 0 to 12 each have their own case. Any other value falls to the default accessibility
	 * semantics check.
	 */
	public final int kind;
	public final Object target;
	
	public TaskRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final void run() {
		
		switch (kind) {
			// The script is evaluated with no result callback; its colours come back through the
			// bridge's update call. Each edge takes the most frequent of five samples taken at x =
			// 1, 25%, 50%, 75% and width minus 2. For example, three white samples and two dark
			// ones give white. Fully transparent backgrounds are skipped by walking up to parent
			// elements, then to body, html, the theme-color meta tag, and finally #ffffff.
			case 0:
				// Samples the page's background colours along the top and bottom edges and reports them to the native bridge.
				((WebView) target)
						.evaluateJavascript("(() => {\n  const toHex = value => {\n    const match = String(value).match(/[\\d.]+/g);\n    if (!match || match.length < 3 || Number(match[3] ?? 1) === 0) return null;\n    return '#' + match.slice(0, 3).map(value => Math.round(Number(value)).toString(16).padStart(2, '0')).join('');\n  };\n  const colorAt = (x, y) => {\n    let node = document.elementFromPoint(x, y);\n    while (node) {\n      const color = toHex(getComputedStyle(node).backgroundColor);\n      if (color) return color;\n      node = node.parentElement;\n    }\n    return toHex(getComputedStyle(document.body).backgroundColor)\n      || toHex(getComputedStyle(document.documentElement).backgroundColor)\n      || document.querySelector('meta[name=\"theme-color\"]')?.content\n      || '#ffffff';\n  };\n  const edgeColor = y => {\n    const colors = [1, innerWidth * 0.25, innerWidth * 0.5, innerWidth * 0.75, innerWidth - 2]\n      .map(x => colorAt(x, y));\n    return colors.sort((left, right) =>\n      colors.filter(color => color === right).length - colors.filter(color => color === left).length\n    )[0];\n  };\n  const report = () => {\n    const statusColor = edgeColor(1);\n    const navigationColor = edgeColor(Math.max(1, innerHeight - 2));\n    window.SealChatNativeSystemBars.update(statusColor, navigationColor);\n  };\n  report();\n})();",
								null);
				return;
			case 1:
				DeferredAction.execute((DeferredAction) target);
				return;
			case 2: {
				TextInputServiceAndroid inputQueue = (TextInputServiceAndroid) target;
				inputQueue.frameCallback = null;
				MutableVector commands = inputQueue.textInputCommandQueue;
				// The size and backing array are read once, and each queued command is folded into
				// two tri-state flags, where null means no request.
				final int count = commands.getSize();
				Boolean inputStarted = null;
				Boolean keyboardShown = null;
				Object[] content = commands.content;
				for (int i = 0; i < count; i++) {
					final TextInputServiceAndroid.TextInputCommand command = (TextInputServiceAndroid.TextInputCommand) content[i];
					int ordinal = command.ordinal();
					if (ordinal == 0) {
						inputStarted = Boolean.TRUE;
						// Ordinals 0 and 1 set both flags, so a start implies showing the keyboard
						// and a stop implies hiding it. A later keyboard command can override this
						// after a start but not after a stop. For example, ordinals 0, 2
						// (ShowKeyboard), 1 end with both flags false.
						keyboardShown = inputStarted;
					} else if (ordinal == 1) {
						inputStarted = Boolean.FALSE;
						keyboardShown = inputStarted;
					} else if (ordinal == 2 || ordinal == 3) {
						// Keyboard show/hide requests are ignored once input has been stopped.
						if (!Intrinsics.areEqual(inputStarted, Boolean.FALSE)) {
							// A request other than ShowKeyboard counts as a hide, so ordinal 2 or
							// 3 sets keyboardShown to false unless it is ShowKeyboard.
							keyboardShown = command == TextInputServiceAndroid.TextInputCommand.ShowKeyboard;
						}
					}
				}
				// The queue is cleared only after the scan, so each command is applied exactly
				// once per run.
				commands.clear();
				InputMethodManagerImpl host = inputQueue.inputMethodManager;
				// A start restarts input before the keyboard request, and a stop restarts it
				// after, so a show follows the restart and a hide comes before it.
				if (Intrinsics.areEqual(inputStarted, Boolean.TRUE)) {
					host.imm.getValue().restartInput(host.view);
				}
				if (keyboardShown != null) {
					if (keyboardShown) {
						((SoftwareKeyboardControllerCompat) host.softwareKeyboardControllerCompat.impl).show();
					} else {
						((SoftwareKeyboardControllerCompat) host.softwareKeyboardControllerCompat.impl).hide();
					}
				}
				if (Intrinsics.areEqual(inputStarted, Boolean.FALSE)) {
					host.imm.getValue().restartInput(host.view);
				}
				return;
			}
			case 3:
				((Function0) target).invoke();
				return;
			case 4:
				((Function0) target).invoke();
				return;
			case 5: {
				AndroidContentCaptureManager tracker = (AndroidContentCaptureManager) target;
				// When capture is disabled, the whole pass is skipped, including the snapshot
				// refresh below.
				if (tracker.isEnabled()) {
					ComposeView hostView = tracker.view;
					// Layout is forced first so the semantics tree read next reflects the latest
					// measure.
					hostView.measureAndLayout(true);
					// The root is diffed for structure first and then for appearance against the
					// previous root snapshot, before the per-node text check.
					tracker.dispatchStructureChanges(hostView.getSemanticsOwner().getUnmergedRootSemanticsNode(), tracker.previousSemanticsRoot);
					tracker.dispatchAppearanceChanges(hostView.getSemanticsOwner().getUnmergedRootSemanticsNode(), tracker.previousSemanticsRoot);
					MutableIntObjectMap currentNodes = tracker.getCurrentSemanticsNodes();
					int[] keys = currentNodes.keys;
					long[] metadata = currentNodes.metadata;
					// lastGroup is metadata.length minus 2. For example, a metadata array of
					// length 2 gives lastGroup 0, one group, and a shorter array skips the walk.
					int lastGroup = metadata.length - 2;
					MutableIntObjectMap previousNodes = tracker.previousSemanticsNodes;
					// Walks the occupied slots of the hash table, eight control bytes per group.
					if (lastGroup >= 0) {
						int group = 0;
						while (true) {
							long slots = metadata[group];
							if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
								// When group is below lastGroup, ~(group - lastGroup) is
								// non-negative, the shift gives 0 and eight slots are scanned. At
								// group == lastGroup, ~0 >>> 31 is 1, so only seven are scanned.
								int slotCount = 8 - (~(group - lastGroup) >>> 31);
								for (int slot = 0; slot < slotCount; slot++) {
									// A lowest control byte below 128 marks the current slot as in
									// use. Shifting slots right by 8 moves to the next slot's
									// byte.
									if ((slots & 0xffL) < 128L) {
										int nodeKey = keys[(group << 3) + slot];
										SemanticsNodeCopy previous = (SemanticsNodeCopy) previousNodes.get(nodeKey);
										SemanticsNodeWithAdjustedBounds current = (SemanticsNodeWithAdjustedBounds) currentNodes.get(nodeKey);
										SemanticsNode node;
										if (current != null) {
											node = current.getSemanticsNode();
										} else {
											node = null;
										}
										// Every key in the current map must resolve to a node. A
										// missing value goes to CompatUtils.fail and then a thrown
										// null.
										if (node == null) {
											CompatUtils.fail("no value for specified key");
											throw null;
										}
										SemanticsConfiguration attributes = node.getUnmergedConfig();
										int nodeId = node.getId();
										LinkedHashMap entries = attributes.props;
										// A node missing from the previous snapshot reports its
										// first text entry as new. Text ["Hi"] sends "Hi", and an
										// empty list sends "null" through String.valueOf.
										if (previous == null) {
											for (Map.Entry entry : (Iterable<Map.Entry>) attributes) {
												Object key = entry.getKey();
												SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getText();
												if (Intrinsics.areEqual(key, textKey)) {
													List list = (List) entries.get(textKey);
													tracker.sendTextUpdateEvent(nodeId, String.valueOf(list != null
															? (AnnotatedString) CollectionsKt.firstOrNull(list) : null));
												}
											}
										} else {
											for (Map.Entry entry : (Iterable<Map.Entry>) attributes) {
												SemanticsPropertyKey key = (SemanticsPropertyKey) entry.getKey();
												SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getText();
												if (Intrinsics.areEqual(key, textKey)) {
													List previousList = (List) previous.getUnmergedConfig().props.get(textKey);
													AnnotatedString previousText = previousList != null ? (AnnotatedString) CollectionsKt.firstOrNull(previousList) : null;
													List currentList = (List) entries.get(textKey);
													AnnotatedString currentText;
													if (currentList != null) {
														currentText = (AnnotatedString) CollectionsKt.firstOrNull(currentList);
													} else {
														currentText = null;
													}
													// A known node sends an event only when its first
													// text entry differs by equals. "Hi" to "Hi" is
													// silent, while "Hi" to "Hello" sends "Hello".
													if (!Intrinsics.areEqual(previousText, currentText)) {
														tracker.sendTextUpdateEvent(nodeId, String.valueOf(currentText));
													}
												}
											}
										}
									}
									slots >>= 8;
								}
								if (slotCount != 8) {
									break;
								}
							}
							if (group == lastGroup) {
								break;
							}
							group++;
						}
					}
					// The previous-node map is rebuilt from scratch with a copy of every current
					// node, so the next pass diffs against this state.
					previousNodes.clear();
					MutableIntObjectMap nodes = tracker.getCurrentSemanticsNodes();
					int[] nodeKeys = nodes.keys;
					Object[] nodeValues = nodes.values;
					long[] nodeMetadata = nodes.metadata;
					int lastNodeGroup = nodeMetadata.length - 2;
					if (lastNodeGroup >= 0) {
						int group = 0;
						while (true) {
							long slots = nodeMetadata[group];
							if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
								// The same slot-count rule as in the first walk applies: eight
								// slots per group, seven in the last.
								int slotCount = 8 - (~(group - lastNodeGroup) >>> 31);
								for (int slot = 0; slot < slotCount; slot++) {
									if ((slots & 0xffL) < 128L) {
										int index = (group << 3) + slot;
										int nodeKey = nodeKeys[index];
										SemanticsNodeWithAdjustedBounds entry = (SemanticsNodeWithAdjustedBounds) nodeValues[index];
										previousNodes.set(nodeKey, new SemanticsNodeCopy(entry.getSemanticsNode(), tracker.getCurrentSemanticsNodes()));
									}
									slots >>= 8;
								}
								if (slotCount != 8) {
									break;
								}
							}
							if (group == lastNodeGroup) {
								break;
							}
							group++;
						}
					}
					// The new root snapshot becomes the base for the next structure and appearance
					// diffs, and the pending-check flag is cleared only here, on the enabled path.
					tracker.previousSemanticsRoot = new SemanticsNodeCopy(hostView.getSemanticsOwner().getUnmergedRootSemanticsNode(), tracker.getCurrentSemanticsNodes());
					tracker.checkingForSemanticsChanges = false;
				}
				return;
			}
			case 6: {
				// This asks the input method service of the view's own context to show the
				// keyboard for that view, with flags 0.
				View view = (View) target;
				((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
				return;
			}
			case 7: {
				ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				LifecycleRegistry registry = owner.registry;
				// ON_PAUSE is sent only when the resumed count is zero. ON_STOP needs a zero
				// started count and a pause already sent, so in this task a stop never comes
				// before its pause.
				if (owner.resumedCounter == 0) {
					owner.pauseSent = true;
					registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
				}
				if (owner.startedCounter == 0 && owner.pauseSent) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
					owner.stopSent = true;
				}
				return;
			}
			case 8: {
				ReportFullyDrawnExecutorImpl executor = (ReportFullyDrawnExecutorImpl) target;
				// A null field means nothing is pending. Otherwise the runnable runs and the field
				// is then cleared.
				Runnable runnable = executor.currentRunnable;
				if (runnable != null) {
					runnable.run();
					executor.currentRunnable = null;
				}
				return;
			}
			case 9: {
				MainActivity mainActivity = (MainActivity) target;
				// The base back handling runs, and only two exceptions with these exact messages
				// are swallowed. Any other message is rethrown unchanged.
				try {
					ComponentActivity.superOnBackPressed(mainActivity);
					return;
				} catch (IllegalStateException e) {
					if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
						throw e;
					}
					return;
				} catch (NullPointerException e) {
					if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
						throw e;
					}
					return;
				}
			}
			case 10:
				PendingLayout.flush((PendingLayout) target);
				return;
			case 11: {
				FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;
				// The callback is checked under the lock. If none is registered, no font work is
				// done.
				synchronized (loader.lock) {
					if (loader.callback == null) {
						return;
					}
				}
				try {
					final FontInfo fontInfo = loader.retrieveFontInfo();
					final int statusCode = fontInfo.resultCode;
					if (statusCode == 2) {
						synchronized (loader.lock) {
						}
					}
					// Any non-zero code, for example 1, becomes a RuntimeException that names the
					// code, and the catch below routes it to onFailed.
					if (statusCode != 0) {
						throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
					}
					final MetadataRepo metadataRepo;
					try {
						Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
						final FontProviderHelper fontProviderHelper = loader.fontProviderHelper;
						Context context = loader.context;
						fontProviderHelper.getClass();
						FontInfo[] fonts = new FontInfo[]{fontInfo};
						CompatUtils.beginSection("TypefaceCompat.createFromFontInfo");
						final Typeface typeface;
						try {
							typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts);
						} finally {
							Trace.endSection();
						}
						final MappedByteBuffer buffer = CompatUtils.mapFile(loader.context, fontInfo.uri);
						// A missing mapped buffer or typeface also fails through the same catch,
						// with "Unable to open file."
						if (buffer == null || typeface == null) {
							throw new RuntimeException("Unable to open file.");
						}
						try {
							Trace.beginSection("EmojiCompat.MetadataRepo.create");
							metadataRepo = new MetadataRepo(typeface, WebScreenKt.readMetadataList(buffer));
						} finally {
							Trace.endSection();
						}
					} finally {
						// Each trace section is closed in a finally, so a step that throws still
						// ends the sections it opened.
						Trace.endSection();
					}
					synchronized (loader.lock) {
						// The callback is read again under the lock, so a callback cleared during
						// loading gets no result. cleanUp runs after success and after failure.
						final EmojiCompat.MetadataRepoLoaderCallback loaderCallback = loader.callback;
						if (loaderCallback != null) {
							loaderCallback.onLoaded(metadataRepo);
						}
					}
					loader.cleanUp();
				} catch (Throwable error) {
					synchronized (loader.lock) {
						final EmojiCompat.MetadataRepoLoaderCallback loaderCallback = loader.callback;
						if (loaderCallback != null) {
							loaderCallback.onFailed(error);
						}
					}
					loader.cleanUp();
				}
				return;
			}
			case 12: {
				final ComposeView view = (ComposeView) target;
				// hoverExitReceived is reset before the event check, so it is cleared even when
				// the check throws. A null stored event throws at the checkNotNull.
				view.hoverExitReceived = false;
				final MotionEvent event = view.previousMotionEvent;
				Intrinsics.checkNotNull(event);
				// Only a pending ACTION_HOVER_EXIT is sent again. Any other stored event means it was
				// not cleared and throws.
				if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
					throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
				}
				view.sendMotionEvent(event);
				return;
			}
			default: {
				// The default case forces layout and then diffs accessibility semantics, each in
				// its own trace section, and clears checkingForSemanticsChanges only if both
				// return normally.
				final AndroidComposeViewAccessibilityDelegateCompat owner = (AndroidComposeViewAccessibilityDelegateCompat) target;
				Trace.beginSection("measureAndLayout");
				try {
					owner.view.measureAndLayout(true);
				} finally {
					Trace.endSection();
				}
				Trace.beginSection("checkForSemanticsChanges");
				try {
					owner.checkForSemanticsChanges();
				} finally {
					Trace.endSection();
				}
				owner.checkingForSemanticsChanges = false;
				return;
			}
		}
	}
}
