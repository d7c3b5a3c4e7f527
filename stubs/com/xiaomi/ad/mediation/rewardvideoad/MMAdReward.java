/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. The reward that a played video grants.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
