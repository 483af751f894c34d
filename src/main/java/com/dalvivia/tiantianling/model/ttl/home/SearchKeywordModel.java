package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

/**
 * Kept for the reply that carries it; the app reads none of its fields.
 */
public class SearchKeywordModel implements Serializable {
}
