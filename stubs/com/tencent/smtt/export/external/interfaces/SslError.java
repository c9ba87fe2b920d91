package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in: X5 SslError (Tencent X5, not served); the project uses it as a type only.
 */
public interface SslError {
}
