package unnamed

/** The browse task's reward is being claimed. */
class ClaimBrowseRewardsEvent
