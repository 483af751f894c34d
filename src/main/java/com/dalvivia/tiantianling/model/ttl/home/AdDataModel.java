package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.tiantianling.model.AdData;

import java.io.Serializable;

/**
 * An advertisement picture, with the fields of the launch ad (AdData).
 */
public class AdDataModel extends AdData implements Serializable {
}
