package com.dalvivia.tiantianling.model.ttl.system;

import java.io.Serializable;

/**
 * Kept for the reply that carries it; the app reads none of its fields.
 */
public class VersionInfoModel implements Serializable {
}
