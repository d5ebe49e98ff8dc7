package com.renrilin.stepaward.business.net.bean.guide

/** The server's answer to the new user's guide reward request. */
class GuideRewardInfo
