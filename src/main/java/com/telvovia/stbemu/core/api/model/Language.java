package com.telvovia.stbemu.core.api.model;

/** A language of the portal */
public interface Language {
}
